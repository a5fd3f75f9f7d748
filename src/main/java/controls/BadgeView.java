package controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Small "AD" badge drawn over an ad's media.
 */
public class BadgeView extends TextView {
    public BadgeView(Context context) {
        super(context);
        setText("AD");
        setTextColor(0xFFFFFFFF);
        setTextSize(2, 10.0f);
        setBackgroundColor(0x66000000);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
