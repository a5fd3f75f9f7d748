// Stand-in for app.layout.PlayerViewHolder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.layout;

public class PlayerViewHolder {
    public android.view.View rootView;
}
