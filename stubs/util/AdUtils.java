// Stand-in for util.AdUtils (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package util;

public class AdUtils {
    public static <T> T findDirectAd(Object p0) { return null; }

    public static <T> T formatName(Object p0) { return null; }

    public static <T> T getAdInfo(Object p0) { return null; }

    public static <T> T getAdLabel(Object p0) { return null; }
}
