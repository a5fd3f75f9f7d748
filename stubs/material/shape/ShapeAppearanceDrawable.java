// Stand-in for material.shape.ShapeAppearanceDrawable (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package material.shape;

public class ShapeAppearanceDrawable extends android.graphics.drawable.Drawable {
    public Object pathDirty;

    public ShapeAppearanceDrawable(Object p0) {
    }

    public ShapeAppearanceDrawable() {
    }
}
