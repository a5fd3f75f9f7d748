// Stand-in for render.AnimationHolder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package render;

public class AnimationHolder {
    public Object bitmapCache;

    public animation.AnimDrawable view;
}
