/*
 * Contract for properties that report staticness, expose keyframes and build animations.
 */
package animation.keyframe;

import animation.frames.KeyframeAnimation;

import java.util.List;

public interface AnimatableValue {
    boolean isStatic();
    List getKeyframes();
    KeyframeAnimation createAnimation();
}
