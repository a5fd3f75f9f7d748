package ads.view;

import android.view.View;

import widget.PlayerBinding;

/** Handles touches on an ad video view; a handled touch counts as a click on the ad. */
public final class AdViewController {
    public PlayerBinding overlayHolder;
    public View.OnClickListener clickListener;

    public void handleTouch(View view, boolean fromUser) {
        if (fromUser && clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
