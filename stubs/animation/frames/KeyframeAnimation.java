// Stand-in for the animation library's base keyframe animation.
package animation.frames;

public class KeyframeAnimation {
}
