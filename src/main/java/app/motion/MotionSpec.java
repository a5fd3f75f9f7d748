/*
 * Turns animator resources into per-property motion data: each ObjectAnimator adds its
 * PropertyValuesHolder array to propertyValues and a MeasuredSize timing record (delay, duration,
 * interpolator, repeat count and mode) to timings, both keyed by the animated property name.
 * create inflates a resource and hands its animators to fromAnimators, returning null on any
 * failure. Equality and hashing use only timings.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import u.j;

public final class MotionSpec {

    public final j timings = new j();
    public final j propertyValues = new j();

    /**
     * Only direct children of an AnimatorSet are read; a nested set is not an ObjectAnimator, so
     * fromAnimators throws and the catch below turns that into a logged null result, just as for a
     * missing resource.
     */
    public static MotionSpec create(int resId, Context context) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, resId);
            if (animator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(animator);
                return fromAnimators(arrayList);
            }
            return null;
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(resId), e);
            return null;
        }
    }

    public static MotionSpec fromAnimators(ArrayList arrayList) {
        MotionSpec motionSpec = new MotionSpec();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            if (animator instanceof ObjectAnimator) {
                ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                String propertyName = objectAnimator.getPropertyName();
                PropertyValuesHolder[] values = objectAnimator.getValues();
                motionSpec.propertyValues.put(propertyName, values);
                String timingPropertyName = objectAnimator.getPropertyName();
                long startDelay = objectAnimator.getStartDelay();
                long duration = objectAnimator.getDuration();
                TimeInterpolator interpolator = objectAnimator.getInterpolator();
                // A null interpolator or an AccelerateDecelerateInterpolator maps to easeInOut, an
                // AccelerateInterpolator to easeIn and a DecelerateInterpolator to easeOut; any
                // other interpolator is kept unchanged.
                if (!(interpolator instanceof AccelerateDecelerateInterpolator) && interpolator != null) {
                    if (interpolator instanceof AccelerateInterpolator) {
                        interpolator = MotionUtils.easeIn;
                    } else if (interpolator instanceof DecelerateInterpolator) {
                        interpolator = MotionUtils.easeOut;
                    }
                } else {
                    interpolator = MotionUtils.easeInOut;
                }
                MeasuredSize measuredSize = new MeasuredSize();
                // These repeat defaults are overwritten below with the animator's own repeat count
                // and mode.
                measuredSize.repeatCount = 0;
                measuredSize.repeatMode = 1;
                measuredSize.startDelay = startDelay;
                measuredSize.duration = duration;
                measuredSize.interpolator = interpolator;
                measuredSize.repeatCount = objectAnimator.getRepeatCount();
                measuredSize.repeatMode = objectAnimator.getRepeatMode();
                motionSpec.timings.put(timingPropertyName, measuredSize);
            } else {
                // One non-ObjectAnimator fails the whole list, while an empty list yields a spec
                // with nothing stored.
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
        }
        return motionSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec)) {
            return false;
        }
        // propertyValues is ignored, so specs with equal timings compare equal even when their
        // value holders differ; hashCode follows the same rule.
        return this.timings.equals(((MotionSpec) obj).timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        // The identity hash in hex tells instances apart in logs even when they compare equal.
        return "\n" + MotionSpec.class.getName() + "{" + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
