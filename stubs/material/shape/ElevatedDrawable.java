// Stand-in for material.shape.ElevatedDrawable: an internal of the merged SDK code; holds only the members its callers use.
package material.shape;

public class ElevatedDrawable {
    public material.shape.ShapeDrawableState drawableState;
    public void updateElevation() {}
}
