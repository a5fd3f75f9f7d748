// Stand-in for meta.MetaUtils (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package meta;

public class MetaUtils {
    public static <T> T isInterstitialStyle(Object p0) { return null; }
}
