// Stand-in for app.ads.show.AdShowChecker: an internal of the merged SDK code; holds only the members its callers use.
package app.ads.show;

public class AdShowChecker {
    public boolean canShow(app.proxy.AdContainer p0) {
        return false;
    }
}
