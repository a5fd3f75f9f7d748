// Stand-in for animation.AnimationView (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package animation;

public class AnimationView {
    public animation.AnimDrawable drawable;
}
