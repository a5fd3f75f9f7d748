package widget;

import android.content.Context;
import android.widget.FrameLayout;

/** The layout a hint is shown in. */
public class HintLayout extends FrameLayout {
    public HintLayout(Context context) {
        super(context);
    }
}
