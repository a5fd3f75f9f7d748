// Stand-in for the ad SDK (view.IconButton): holds only the members that the ad code calls.
package view;

public class IconButton extends android.widget.ImageView {
    public IconButton(android.content.Context p0) {
        super(p0);
    }
}
