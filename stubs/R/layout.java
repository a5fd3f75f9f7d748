// Stand-in for R.layout (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package R;

public class layout {
}
