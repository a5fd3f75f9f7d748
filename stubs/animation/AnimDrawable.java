// Stand-in for animation.AnimDrawable (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package animation;

public class AnimDrawable extends animation.AnimationView {
    public <T> T getImageAssetManager() { return null; }

    public <T> T invalidateSelf() { return null; }
}
