package widgets;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A layout that animates between two child views with an animator set. */
public class AnimatedLayout extends FrameLayout {
    public AnimatorSet animatorSet;
    public View firstView;
    public View secondView;

    public AnimatedLayout(Context context) {
        super(context);
    }
}
