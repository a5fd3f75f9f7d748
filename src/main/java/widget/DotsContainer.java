package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row or column of views laid out one after another.
 */
public class DotsContainer extends LinearLayout {
    public DotsContainer(Context context) {
        super(context);
    }

    public DotsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
