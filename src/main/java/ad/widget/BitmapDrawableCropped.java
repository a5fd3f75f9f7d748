/*
 * Draws a bitmap stretched over the drawable's bounds after choosing a centered source region that
 * matches the shape of the bounds. The clip-path erasing comes from RoundedPathDrawable. Each
 * bounds change recomputes srcRect, and drawContent then scales that region across the bounds.
 */
package ad.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class BitmapDrawableCropped extends RoundedPathDrawable {

    /**
     * Region of the bitmap that is drawn. It stays empty until onBoundsChange first runs.
     */
    public final Rect srcRect = new Rect();
    public final Bitmap bitmap;
    public final Paint paint = new Paint(1);

    /**
     * Shares the other drawable's path object instead of copying it, so rectangles later added to
     * that path also erase this bitmap.
     */
    public BitmapDrawableCropped(Bitmap src, RoundedPathDrawable clip) {
        this.bitmap = src;
        if (clip != null) {
            this.clipPath = clip.clipPath; // copy reference
        }
    }

    @Override
    public void drawContent(Canvas canvas) {
            canvas.drawBitmap(bitmap, srcRect, getBounds(), paint);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        final int heightDst = bounds.height();
        final int widthDst = bounds.width();
        final int heightSrc = bitmap.getHeight();
        final int widthSrc = bitmap.getWidth();
        srcRect.set(0, 0, widthSrc, heightSrc);

        // When the bitmap is smaller than the bounds on either side, it is cropped to the aspect
        // ratio of the bounds so that scaling up keeps its proportions. For a 100x100 bitmap in
        // 200x100 bounds the ratio is 2, so cropSrcHeight is 50, top is 25 and srcRect becomes
        // 0,25,100,75.
        if (heightSrc < heightDst || widthSrc < widthDst) {
            float ratio = Math.max(1.0f * heightDst / heightSrc, 1.0f * widthDst / widthSrc);
            if (ratio > 1.0f * heightDst / heightSrc) {
                int cropSrcHeight = (int) ((1.0f * heightDst / widthDst) * widthSrc);
                int top = (heightSrc - cropSrcHeight) / 2;
                srcRect.top = top;
                srcRect.bottom = top + cropSrcHeight;
            } else {
                int cropSrcWidth = (int) ((1.0f * widthDst / heightDst) * heightSrc);
                int left = (widthSrc - cropSrcWidth) / 2;
                srcRect.left = left;
                srcRect.right = left + cropSrcWidth;
            }
        } else {
            // When the bitmap is at least as large as the bounds in both directions, a centered
            // region of exactly the bounds' pixel size is cut, so it draws unscaled. A 300x200
            // bitmap in 200x100 bounds gives 50,50,250,150.
            if (widthSrc > widthDst) {
                int left = (widthSrc - widthDst) / 2;
                srcRect.left = left;
                srcRect.right = left + widthDst;
            }
            if (heightSrc > heightDst) {
                int top = (heightSrc - heightDst) / 2;
                srcRect.top = top;
                srcRect.bottom = top + heightDst;
            }
        }
    }
}
