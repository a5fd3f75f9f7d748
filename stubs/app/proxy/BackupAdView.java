// Stand-in for app.proxy.BackupAdView: an internal of the merged SDK code; holds only the members its callers use.
package app.proxy;

public class BackupAdView {
    public float getRealHeight() {
        return 0f;
    }
    public float getRealWidth() {
        return 0f;
    }
}
