package adwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The ad mark shown in a corner of an ad: a small "AD" label on a dim background.
 */
public class AdLogoView extends TextView {
    public AdLogoView(Context context) {
        super(context);
        setText("AD");
        setTextColor(0xFFFFFFFF);
        setTextSize(2, 9.0f);
        setBackgroundColor(0x66000000);
        int pad = (int) (2 * context.getResources().getDisplayMetrics().density);
        setPadding(pad * 2, pad, pad * 2, pad);
    }

    public AdLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
