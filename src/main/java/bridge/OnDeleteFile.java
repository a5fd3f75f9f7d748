package bridge;

import android.app.Activity;

/** Runs once a previewed file has been deleted: the preview screen closes. */
public final class OnDeleteFile implements Runnable {
    public final Activity activity;
    public final int kind;

    public OnDeleteFile(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
