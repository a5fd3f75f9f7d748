package easing;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Cubic-bezier easing curves by mode: 0 ease-in, 1 ease-in-out, 2 (DEFAULT_MODE) ease-out,
 * 3 fast-out-slow-in, 4 fast-out-linear-in, 5 linear-out-slow-in.
 */
public final class EasingInterpolator implements Interpolator {
    public static final int DEFAULT_MODE = 2;

    public final int mode;
    private final Interpolator curve;

    public EasingInterpolator(int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                curve = new PathInterpolator(0.42f, 0f, 1f, 1f);
                break;
            case 1:
                curve = new PathInterpolator(0.42f, 0f, 0.58f, 1f);
                break;
            case 3:
                curve = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
                break;
            case 4:
                curve = new PathInterpolator(0.4f, 0f, 1f, 1f);
                break;
            case 5:
                curve = new PathInterpolator(0f, 0f, 0.2f, 1f);
                break;
            default:
                curve = new PathInterpolator(0f, 0f, 0.58f, 1f);
                break;
        }
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
