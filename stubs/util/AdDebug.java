// Stand-in for util.AdDebug (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package util;

public class AdDebug {
    public static boolean enabled;
}
