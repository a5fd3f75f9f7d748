// Stand-in for the ad SDK (layout.RootLayout): holds only the members that the ad code calls.
package layout;

public class RootLayout extends android.widget.FrameLayout {
    public RootLayout(android.content.Context p0) {
        super(p0);
    }
}
