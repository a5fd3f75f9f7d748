// Stand-in for app.ads.show.AdSize: an internal of the merged SDK code; holds only the members its callers use.
package app.ads.show;

public class AdSize {
    public int height;
    public java.lang.Object visible;
    public int width;
}
