// Stand-in for pathutils.StringBuilderPool (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package pathutils;

public class StringBuilderPool {
}
