// Stand-in for animation.frames.KeyframeAnimation: an internal of the merged SDK code; holds only the members its callers use.
package animation.frames;

public class KeyframeAnimation {
}
