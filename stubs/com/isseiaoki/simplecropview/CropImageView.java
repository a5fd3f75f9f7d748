// Stand-in for simplecropview's CropImageView: shows a bitmap with a movable, resizable crop frame of a chosen shape and hands back the cropped bitmap.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    public enum CropMode { FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CUSTOM, CIRCLE, CIRCLE_SQUARE }

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;
    private float customRatioX = 1;
    private float customRatioY = 1;
    /** Where the bitmap is drawn, in view coordinates. */
    private final RectF imageRect = new RectF();
    /** The crop frame, in view coordinates, always inside imageRect. */
    private final RectF frameRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint();
    private float lastX;
    private float lastY;
    private int touchArea = 0;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        overlayPaint.setColor(0xAA000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        layoutImage();
        resetFrame();
        invalidate();
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public void setCropMode(CropMode mode) {
        this.cropMode = mode;
        resetFrame();
        invalidate();
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        this.customRatioX = ratioX;
        this.customRatioY = ratioY;
        setCropMode(CropMode.CUSTOM);
    }

    /** Width / height of the frame for the mode, or 0 for a free frame. */
    private float ratio() {
        switch (cropMode) {
            case FIT_IMAGE:
                return imageRect.height() == 0 ? 0 : imageRect.width() / imageRect.height();
            case RATIO_4_3: return 4f / 3f;
            case RATIO_3_4: return 3f / 4f;
            case RATIO_16_9: return 16f / 9f;
            case RATIO_9_16: return 9f / 16f;
            case SQUARE:
            case CIRCLE:
            case CIRCLE_SQUARE:
                return 1f;
            case CUSTOM: return customRatioX / customRatioY;
            default: return 0f;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
        resetFrame();
    }

    private void layoutImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            imageRect.setEmpty();
            return;
        }
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - height) / 2f;
        imageRect.set(left, top, left + width, top + height);
    }

    /** The largest frame of the mode's ratio, centred on the image. */
    private void resetFrame() {
        if (imageRect.isEmpty()) {
            frameRect.setEmpty();
            return;
        }
        float ratio = ratio();
        float width = imageRect.width();
        float height = imageRect.height();
        if (ratio > 0) {
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        float cx = imageRect.centerX();
        float cy = imageRect.centerY();
        frameRect.set(cx - width / 2, cy - height / 2, cx + width / 2, cy + height / 2);
    }

    /** The crop frame in bitmap pixels. */
    public RectF getActualCropRect() {
        if (bitmap == null || imageRect.isEmpty()) {
            return new RectF();
        }
        float scale = bitmap.getWidth() / imageRect.width();
        return new RectF((frameRect.left - imageRect.left) * scale, (frameRect.top - imageRect.top) * scale,
                (frameRect.right - imageRect.left) * scale, (frameRect.bottom - imageRect.top) * scale);
    }

    /** The part of the bitmap inside the frame; for the circle mode, outside the circle is transparent. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        RectF crop = getActualCropRect();
        int left = Math.max(0, Math.round(crop.left));
        int top = Math.max(0, Math.round(crop.top));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(crop.width())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(crop.height())));
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        if (cropMode != CropMode.CIRCLE) {
            return cropped;
        }
        Bitmap circle = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(circle).drawOval(new RectF(0, 0, width, height), paint);
        return circle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), imageRect, Matrix.ScaleToFit.FILL);
        canvas.drawBitmap(bitmap, matrix, null);
        Path outside = new Path();
        outside.addRect(imageRect, Path.Direction.CW);
        if (cropMode == CropMode.CIRCLE || cropMode == CropMode.CIRCLE_SQUARE) {
            outside.addOval(frameRect, Path.Direction.CCW);
        } else {
            outside.addRect(frameRect, Path.Direction.CCW);
        }
        canvas.drawPath(outside, overlayPaint);
        canvas.drawRect(frameRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (frameRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        float handle = 24 * getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (Math.hypot(x - frameRect.right, y - frameRect.bottom) < handle) {
                    touchArea = 2;
                } else if (Math.hypot(x - frameRect.left, y - frameRect.top) < handle) {
                    touchArea = 3;
                } else {
                    touchArea = frameRect.contains(x, y) ? 1 : 0;
                }
                lastX = x;
                lastY = y;
                if (touchArea != 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return touchArea != 0;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                lastX = x;
                lastY = y;
                if (touchArea == 1) {
                    dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, dx));
                    dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, dy));
                    frameRect.offset(dx, dy);
                } else if (touchArea == 2 || touchArea == 3) {
                    resize(touchArea == 2 ? dx : -dx, touchArea == 2 ? dy : -dy, touchArea == 2, handle * 2);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchArea = 0;
                return true;
            default:
                return false;
        }
    }

    /** Grows or shrinks the frame from one corner, keeping the ratio and staying on the image. */
    private void resize(float dw, float dh, boolean fromBottomRight, float minSize) {
        float ratio = ratio();
        float width = Math.max(minSize, frameRect.width() + dw);
        float height = ratio > 0 ? width / ratio : Math.max(minSize, frameRect.height() + dh);
        RectF next = fromBottomRight
                ? new RectF(frameRect.left, frameRect.top, frameRect.left + width, frameRect.top + height)
                : new RectF(frameRect.right - width, frameRect.bottom - height, frameRect.right, frameRect.bottom);
        if (imageRect.contains(next)) {
            frameRect.set(next);
        }
    }
}
