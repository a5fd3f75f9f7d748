// Stand-in for ads.view.AdView (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package ads.view;

public class AdView {
    public Object content;

    public android.view.View contentView;

    public Object layoutListener;

    public void handlePrimaryClick() {
    }

    public void handleSecondaryClick() {
    }
}
