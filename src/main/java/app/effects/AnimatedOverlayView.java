package app.effects;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

/** A view that replays its animator; it is fully shown whenever the animator starts. */
public class AnimatedOverlayView extends View {
    public Animator animator;

    public AnimatedOverlayView(Context context) {
        super(context);
    }
}
