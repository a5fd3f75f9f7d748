// Stand-in for the animation library's frame holder.
package frames;

public class AnimationFrame {
}
