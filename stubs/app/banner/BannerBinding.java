// Stand-in for app.banner.BannerBinding: an internal of the merged SDK code; holds only the members its callers use.
package app.banner;

public class BannerBinding {
    public app.sync.SyncTarget get() {
        return null;
    }
}
