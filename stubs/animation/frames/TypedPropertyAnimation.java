// Stand-in for the animation library's typed keyframe animation (kind picks the value type).
package animation.frames;

import java.util.List;

public class TypedPropertyAnimation extends KeyframeAnimation {
    public final int kind;
    public final List keyframes;

    public TypedPropertyAnimation(int kind, List keyframes) {
        this.kind = kind;
        this.keyframes = keyframes;
    }
}
