package app.effects;

import android.content.Context;
import android.view.View;

/** A view drawn in an active or a reset state by the ad overlays' animators. */
public class EffectView extends View {
    public boolean active;

    public EffectView(Context context) {
        super(context);
    }

    /** Back to the inactive state, redrawn. */
    public void reset() {
        active = false;
        invalidate();
    }
}
