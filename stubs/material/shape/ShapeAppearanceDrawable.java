// Stand-in for material's shape drawable built from a copied state: the served MaterialShapeDrawable, set up from that state.
package material.shape;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ShapeAppearanceDrawable extends MaterialShapeDrawable {
    /** Set when the outline must be rebuilt before the next draw. */
    public boolean pathDirty;

    public ShapeAppearanceDrawable(ShapeDrawableState state) {
        super(state.shapeAppearance);
        setFillColor(state.fillColor);
        setStrokeColor(state.strokeColor);
        setStrokeWidth(state.strokeWidth);
        setTintList(state.tintList);
        setTintMode(state.tintMode);
        setAlpha(state.alpha);
        if (state.padding != null) {
            setPadding(state.padding.left, state.padding.top, state.padding.right, state.padding.bottom);
        }
        setInterpolation(state.interpolation);
        setScale(state.scale);
        setElevation(state.elevation);
        setParentAbsoluteElevation(state.parentElevation);
        setShadowCompatRotation(state.shadowRotation);
        setShadowCompatibilityMode(state.shadowMode);
        setPaintStyle(state.paintStyle);
    }
}
