// Stand-in for app.ads.show.AdSize: an internal of the merged SDK code; holds only the members its callers use.
package app.ads.show;

public class AdSize {
    public float height;
    public java.lang.Object visible;
    public float width;
    public tracking.ProgressCallback callback;
}
