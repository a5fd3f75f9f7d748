package app.ui;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Relative layout that holds a landing page's title bar; style is kept for the caller.
 */
public class TitleBarLayout extends RelativeLayout {
    public final int style;

    public TitleBarLayout(Context context, int style) {
        super(context);
        this.style = style;
    }
}
