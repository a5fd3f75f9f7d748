// Stand-in for the animation library's keyframe animation over a list of keyframes.
package animation.frames;

import java.util.List;

public class FloatValueAnimation extends KeyframeAnimation {
    public final List keyframes;

    public FloatValueAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
