package app.effects;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Ad overlay whose repeating animator alternates its effect view (see SplashAnimatorListener);
 * fadeView fades in when the animator starts.
 */
public class LinearResetOverlay extends FrameLayout {
    public boolean toggled;
    public final EffectView effectView;
    public final View fadeView;

    public LinearResetOverlay(Context context) {
        super(context);
        effectView = new EffectView(context);
        fadeView = new View(context);
        addView(effectView);
        addView(fadeView);
    }
}
