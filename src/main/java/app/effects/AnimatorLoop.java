package app.effects;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

/** A view that restarts its two animators each time they end, until cancelled. */
public class AnimatorLoop extends View {
    public boolean cancelled;
    public Animator firstAnimator;
    public Animator secondAnimator;

    public AnimatorLoop(Context context) {
        super(context);
    }
}
