package weldero.io.irecorder.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Equalizer-style bars that move while a song plays and stand still when paused.
 */
public class WaveBar extends View {
    private static final int BAR_COUNT = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean playing;

    public WaveBar(Context context) {
        this(context, null);
    }

    public WaveBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF2828BD);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        invalidate();
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float barWidth = width / (BAR_COUNT * 2f - 1);
        long now = SystemClock.uptimeMillis();
        for (int index = 0; index < BAR_COUNT; index++) {
            double level = playing ? 0.3 + 0.7 * Math.abs(Math.sin(now / 180.0 + index * 1.3)) : 0.3;
            float top = (float) (height * (1 - level));
            float left = index * 2 * barWidth;
            canvas.drawRect(left, top, left + barWidth, height, paint);
        }
        if (playing && getVisibility() == VISIBLE) {
            postInvalidateDelayed(50);
        }
    }
}
