// Stand-in for the ad SDK (view.AppIconView): holds only the members that the ad code calls.
package view;

public class AppIconView extends android.widget.ImageView {
    public AppIconView(android.content.Context p0) {
        super(p0);
    }
}
