package widget;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/** A popup whose press runs pendingRunnable after a short hold. */
public final class PopupWindowBase {
    public PopupWindow popupWindow;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pendingRunnable;
}
