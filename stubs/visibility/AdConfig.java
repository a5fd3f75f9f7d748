// Stand-in for visibility.AdConfig: an internal of the merged SDK code; holds only the members its callers use.
package visibility;

public class AdConfig {
    public static boolean isVisibleEnough(app.proxy.AdContainer p0, int p1, int p2) { return false; }
}
