// Stand-in for delegates.AdDelegate (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package delegates;

public class AdDelegate {
}
