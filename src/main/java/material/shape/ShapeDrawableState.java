/*
 * Holds the copyable settings of a shape drawable: appearance, shadow renderer, stroke, fill and
 * stroke colours, tint, padding, alpha, elevation, shadow values, overlay and paint style. New
 * drawables are built from it. The copy constructor takes every field from another state but
 * copies only padding into a new object, so all other referenced objects are shared with the
 * original. newDrawable builds a drawable over this state and flags its path for recalculation.
 */
package material.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearanceModel;

import shadow.ShadowRenderer;

public class ShapeDrawableState extends Drawable.ConstantState {

    public ShapeAppearanceModel shapeAppearance;
    public ShadowRenderer shadowRenderer;
    public float strokeWidth;
    public ColorStateList fillColor = null;
    public ColorStateList strokeColor = null;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding = null;
    public float interpolation = 1.0f;
    public float scale = 1.0f;
    public int alpha = 255;
    public float elevation = 0.0f;
    public float parentElevation = 0.0f;
    public int shadowRotation = 0;
    public int shadowMode = 0;
    public material.elevation.ElevationOverlay overlay;
    
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    /**
     * Only the appearance is set here; all other fields keep their declared defaults, such as
     * alpha 255, scale and interpolation 1, and no elevation.
     */
    public ShapeDrawableState(ShapeAppearanceModel shapeAppearanceModel) {
        shapeAppearance = shapeAppearanceModel;
        shadowRenderer = null;
    }

    public ShapeDrawableState( ShapeDrawableState orig) {
        this.shapeAppearance = orig.shapeAppearance;
        this.shadowRenderer = orig.shadowRenderer;
        this.strokeWidth = orig.strokeWidth;
        this.fillColor = orig.fillColor;
        this.strokeColor = orig.strokeColor;
        this.tintMode = orig.tintMode;
        this.tintList = orig.tintList;
        this.alpha = orig.alpha;
        this.interpolation = orig.interpolation;
        this.shadowMode = orig.shadowMode;
        this.scale = orig.scale;
        this.elevation = orig.elevation;
        this.parentElevation = orig.parentElevation;
        this.shadowRotation = orig.shadowRotation;
        this.paintStyle = orig.paintStyle;
        this.overlay = orig.overlay;
        // Padding is the only field copied into a new Rect, so changing the copy's padding leaves
        // the original untouched; a null padding stays null.
        if (orig.padding != null) {
            this.padding = new Rect(orig.padding);
        }
    }

    @Override
    public int getChangingConfigurations() {
        // Declares no configuration changes that this state depends on.
        return 0;
    }
    @Override
    public Drawable newDrawable() {
        ShapeAppearanceDrawable drawable = new ShapeAppearanceDrawable(this);
        // Flags the new drawable's path as needing recalculation from this state.
        drawable.pathDirty = true;
        return drawable;
    }
}
