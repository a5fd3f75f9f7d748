// Stand-in for shared.SharedHelper: an internal of the merged SDK code; holds only the members its callers use.
package shared;

public class SharedHelper {
    public static android.webkit.CookieManager getCookieManager() {
        return null;
    }
}
