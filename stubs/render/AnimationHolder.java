// Stand-in for render.AnimationHolder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package render;

public class AnimationHolder {
    public final java.util.Map<String, android.graphics.Bitmap> bitmapCache = new java.util.HashMap<>();

    public animation.AnimDrawable view;
}
