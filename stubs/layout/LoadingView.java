// Stand-in for the ad SDK (layout.LoadingView): holds only the members that the ad code calls.
package layout;

public class LoadingView extends android.widget.FrameLayout {
    public LoadingView(android.content.Context p0) {
        super(p0);
    }
}
