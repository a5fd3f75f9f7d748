// Stand-in for http.internal.HttpUtil: an internal of the merged SDK code; holds only the members its callers use.
package http.internal;

public class HttpUtil {
    public static int delimiterOffset(int p0, int p1, String p2, String p3) { return 0; }
}
