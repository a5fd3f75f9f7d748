/*
 * Fills a rounded rectangle, using a paint and corner radius set by the caller, inset from the
 * drawable's bounds by a fixed margin on every side.
 */
package ad.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundRectDrawable extends Drawable {

    public RectF bounds;
    public Paint paint;
    public int radius;

    public int inset;

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(this.bounds, radius, radius, paint);
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, which fits because the rounded corners leave some pixels
        // uncovered.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public void setBounds(int i, int i2, int i3, int i4) {
        super.setBounds(i, i2, i3, i4);
        // Shrinks each edge by inset, so bounds 0,0,100,50 with an inset of 4 give 4,4,96,46. The
        // rectangle is rebuilt only here, so inset must be set before setBounds.
        int i5 = this.inset;
        this.bounds = new RectF(i + i5, i2 + i5, i3 - i5, i4 - i5);
    }
}
