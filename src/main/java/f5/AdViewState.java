package f5;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A hint bubble over an ad: shows a text, and hides itself after a few seconds once started. */
public class AdViewState extends FrameLayout {
    private final TextView text;
    public CountDownTimer timer;

    public AdViewState(Context context) {
        super(context);
        text = new TextView(context);
        addView(text);
        setVisibility(GONE);
    }

    public void setText(CharSequence value) {
        text.setText(value);
    }

    /** Shows the hint for 3 seconds; a running timer is replaced. */
    public void start() {
        if (timer != null) {
            timer.cancel();
        }
        setVisibility(VISIBLE);
        timer = new CountDownTimer(3000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                setVisibility(GONE);
            }
        };
        timer.start();
    }
}
