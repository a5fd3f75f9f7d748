package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Relative layout whose children are placed by rules.
 */
public class CenteredLayout extends RelativeLayout {
    public CenteredLayout(Context context) {
        super(context);
    }

    public CenteredLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenteredLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
