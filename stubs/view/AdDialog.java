// Stand-in for the ad SDK (view.AdDialog): holds only the members that the ad code calls.
package view;

public class AdDialog extends android.app.Dialog {
    public AdDialog(android.content.Context p0) {
        super(p0);
    }
}
