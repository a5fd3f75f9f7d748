package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that holds an ad's media or cover image.
 */
public class CircleContainer extends FrameLayout {
    public CircleContainer(Context context) {
        super(context);
    }

    public CircleContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
