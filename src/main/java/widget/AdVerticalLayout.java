package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Linear layout the download banner templates use as their columns.
 */
public class AdVerticalLayout extends LinearLayout {
    public AdVerticalLayout(Context context) {
        super(context);
    }

    public AdVerticalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
