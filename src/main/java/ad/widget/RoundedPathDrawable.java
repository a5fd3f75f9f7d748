/*
 * A GradientDrawable that erases the area of clipPath from whatever it draws, leaving a
 * transparent hole there. Subclasses replace drawContent, and the final draw method wraps every
 * call to it.
 */
package ad.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.GradientDrawable;

public class RoundedPathDrawable extends GradientDrawable {

    public Path clipPath = new Path();
    public final Paint clearPaint = new Paint(1);

    public RoundedPathDrawable() {
        clearPaint.setColor(-1);
    }

    public void drawContent(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.clipPath == null || this.clipPath.isEmpty()) {
            drawContent(canvas);
            return;
        }
        // Drawing goes into an offscreen layer so that the CLEAR pass removes only this drawable's
        // pixels and not what lies beneath on the canvas. A null or empty path skips the layer
        // entirely.
        int save = canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), clearPaint, 31);
        drawContent(canvas);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPath(this.clipPath, clearPaint);
        // Resets the paint so it is plain again when it is passed to the next saveLayer.
        clearPaint.setXfermode(null);
        canvas.restoreToCount(save);
    }

    public RoundedPathDrawable(Orientation orientation, int[] colors) {
        super(orientation, colors);
        clearPaint.setColor(-1);
    }
}
