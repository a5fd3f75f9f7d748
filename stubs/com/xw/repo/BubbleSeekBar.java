// Stand-in for BubbleSeekBar (com.xw.repo): a sectioned seek bar whose thumb shows the value in a bubble while dragged.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import Lb.a_2;
import Lb.f_2;
import Lb.g_2;

public class BubbleSeekBar extends View {
    /** min, max and progress. */
    public float b_3 = 0f, c = 100f, d = 0f;
    /** progress shown as a float. */
    public boolean e;
    /** track size, second track size, thumb radius, thumb radius while dragging. */
    public int f = g_2.c(2), g = g_2.c(4), h = g_2.c(8), i = g_2.c(10);
    /** track color, second track color, thumb color. */
    public int j = 0xFFBDBDBD, k = 0xFF2828BD, l = 0xFF2828BD;
    /** section count. */
    public int m = 10;
    /** show section marks, auto-adjust to marks, show section texts. */
    public boolean n, o, p;
    /** section text size, color, position, interval. */
    public int q = g_2.c(14), r = 0xFF757575, s, t = 1;
    /** show thumb text. */
    public boolean u;
    /** thumb text size and color. */
    public int v = g_2.c(14), w = 0xFF2828BD;
    /** progress in float. */
    public boolean x;
    /** animation duration. */
    public long B = 200;
    /** touch to seek, seek by whole sections, seek by section. */
    public boolean y, z_3, A;
    /** bubble color, bubble text size, bubble text color. */
    public int G_3 = 0xFF2828BD, H = g_2.c(14), I = 0xFFFFFFFF;
    /** always show the bubble. */
    public boolean C;
    /** delay before the always-shown bubble appears. */
    public long D;
    /** never show the bubble; right to left. */
    public boolean E, F;
    /** the bubble is showing. */
    public boolean O;
    public f_2 U;
    public a_2 C0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean dragging;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public a_2 getConfigBuilder() {
        if (C0 == null) {
            C0 = new a_2(this);
        }
        return C0;
    }

    public void setBubbleColor(int color) {
        G_3 = color;
        invalidate();
    }

    public void setOnProgressChangedListener(f_2 listener) {
        U = listener;
    }

    /** Checks the config: max above min, progress within them, at least one section. */
    public void h() {
        if (c <= b_3) {
            c = b_3 + 100f;
        }
        d = Math.max(b_3, Math.min(c, d));
        if (m <= 0) {
            m = 10;
        }
        if (z_3 || o) {
            d = snap(d);
        }
    }

    /** Applies the config to the view: measures again and redraws. */
    public void e() {
        O = C && !E;
        requestLayout();
        invalidate();
    }

    /** Hides the bubble. */
    public void g() {
        O = false;
        invalidate();
    }

    public int getProgress() {
        return Math.round(d);
    }

    public float getProgressFloat() {
        return d;
    }

    private float snap(float value) {
        float section = (c - b_3) / m;
        return b_3 + Math.round((value - b_3) / section) * section;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = i * 2 + (E ? 0 : H * 3) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        return getPaddingLeft() + i;
    }

    private float right() {
        return getWidth() - getPaddingRight() - i;
    }

    private float thumbX() {
        float fraction = (d - b_3) / (c - b_3);
        if (F) {
            fraction = 1 - fraction;
        }
        return left() + fraction * (right() - left());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() - getPaddingBottom() - i;
        float x = thumbX();
        paint.setColor(j);
        canvas.drawRect(left(), cy - f / 2f, right(), cy + f / 2f, paint);
        paint.setColor(k);
        canvas.drawRect(F ? x : left(), cy - g / 2f, F ? right() : x, cy + g / 2f, paint);
        if (n) {
            for (int index = 0; index <= m; index++) {
                float markX = left() + index * (right() - left()) / m;
                canvas.drawCircle(markX, cy, f, paint);
            }
        }
        paint.setColor(l);
        canvas.drawCircle(x, cy, dragging ? i : h, paint);
        if (O && !E) {
            paint.setColor(G_3);
            float radius = H * 1.2f;
            float bubbleY = cy - i - radius;
            canvas.drawCircle(x, bubbleY, radius, paint);
            paint.setColor(I);
            paint.setTextSize(H);
            String text = progressText();
            canvas.drawText(text, x, bubbleY + H / 3f, paint);
        }
    }

    private String progressText() {
        return e || x ? String.valueOf(Math.round(d * 10) / 10f) : String.valueOf(getProgress());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || right() <= left()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                boolean onThumb = Math.abs(event.getX() - thumbX()) <= i * 2;
                if (!onThumb && !y) {
                    return false;
                }
                dragging = true;
                O = !E;
                getParent().requestDisallowInterceptTouchEvent(true);
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    moveTo(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (z_3 || o) {
                    setValue(snap(d));
                }
                if (!C) {
                    g();
                }
                invalidate();
                return true;
            default:
                return false;
        }
    }

    private void moveTo(float touchX) {
        float fraction = (Math.max(left(), Math.min(right(), touchX)) - left()) / (right() - left());
        if (F) {
            fraction = 1 - fraction;
        }
        float value = b_3 + fraction * (c - b_3);
        setValue(z_3 ? snap(value) : value);
    }

    private void setValue(float value) {
        int before = getProgress();
        float old = d;
        d = value;
        invalidate();
        if (U != null && (getProgress() != before || old != value && (e || x))) {
            U.onProgressChanged(getProgress());
        }
    }
}
