// Stand-in for the ad SDK (imageloader.ImageLoader): holds only the members that the ad code calls.
package imageloader;

public class ImageLoader {
    public static imageloader.ImageLoader getInstance() { return null; }
    public void load(app.material.AdItem p0, android.widget.ImageView p1, app.material.MaterialMeta p2) {}
}
