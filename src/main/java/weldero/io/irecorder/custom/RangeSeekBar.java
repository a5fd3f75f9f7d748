package weldero.io.irecorder.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that select a sub-range of [absoluteMin, absoluteMax]. After changing the
 * bounds, call applyRange(). The listener hears every move of a thumb.
 */
public class RangeSeekBar extends View {
    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, Number minValue, Number maxValue);
    }

    public Number absoluteMin = 0;
    public Number absoluteMax = 100;
    private double minValue;
    private double maxValue;
    /** Selected range as fractions of the bounds (0 to 1). */
    private double normalizedMin = 0.0;
    private double normalizedMax = 1.0;
    private int dragging = 0;
    private OnRangeSeekBarChangeListener listener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFFBDBDBD);
        rangePaint.setColor(0xFF2828BD);
        thumbPaint.setColor(0xFF2828BD);
        applyRange();
    }

    /** Takes absoluteMin and absoluteMax as the new bounds. */
    public void applyRange() {
        minValue = absoluteMin.doubleValue();
        maxValue = absoluteMax.doubleValue();
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private double toNormalized(Number value) {
        if (maxValue - minValue == 0) {
            return 0;
        }
        return Math.max(0, Math.min(1, (value.doubleValue() - minValue) / (maxValue - minValue)));
    }

    private Number toValue(double normalized) {
        double value = minValue + normalized * (maxValue - minValue);
        return absoluteMax instanceof Long ? (Number) Math.round(value) : (Number) (int) Math.round(value);
    }

    public Number getSelectedMinValue() {
        return toValue(normalizedMin);
    }

    public Number getSelectedMaxValue() {
        return toValue(normalizedMax);
    }

    public void setSelectedMinValue(Number value) {
        normalizedMin = Math.min(toNormalized(value), normalizedMax);
        invalidate();
    }

    public void setSelectedMaxValue(Number value) {
        normalizedMax = Math.max(toNormalized(value), normalizedMin);
        invalidate();
    }

    private float padding() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    private float toX(double normalized) {
        float pad = padding();
        return (float) (pad + normalized * (getWidth() - 2 * pad));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float pad = padding();
        float line = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(pad, cy - line, getWidth() - pad, cy + line, trackPaint);
        canvas.drawRect(toX(normalizedMin), cy - line, toX(normalizedMax), cy + line, rangePaint);
        canvas.drawCircle(toX(normalizedMin), cy, pad * 0.8f, thumbPaint);
        canvas.drawCircle(toX(normalizedMax), cy, pad * 0.8f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() <= 2 * padding()) {
            return false;
        }
        float pad = padding();
        double normalized = Math.max(0, Math.min(1, (event.getX() - pad) / (getWidth() - 2 * pad)));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                double distMin = Math.abs(normalized - normalizedMin);
                double distMax = Math.abs(normalized - normalizedMax);
                dragging = distMin < distMax || (distMin == distMax && (normalizedMin != normalizedMax
                        || normalized < normalizedMin || normalizedMin == 1)) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1) {
                    normalizedMin = Math.min(normalized, normalizedMax);
                } else if (dragging == 2) {
                    normalizedMax = Math.max(normalized, normalizedMin);
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                return true;
            default:
                return false;
        }
    }
}
