// Stand-in for tablet.TabletLandscapeView: an internal of the merged SDK code; holds only the members its callers use.
package tablet;

public class TabletLandscapeView {
    public boolean blurBackground;
    public android.content.Context context;
    public tablet.TargetView imageView;
    public static class ImageView extends tablet.TargetView {
    }
}
