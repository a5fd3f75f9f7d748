// Stand-in for app.res.SignatureUtils: an internal of the merged SDK code; holds only the members its callers use.
package app.res;

public class SignatureUtils {
    public static String getSha1(android.content.Context p0) { return null; }
}
