package ads.adapter;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import weldero.io.irecorder.activity.SongEditActivityTQC;

/**
 * Main-thread handler of an editing screen. On the song cutter (kind 4) a progress message (what
 * 4627, percent in arg1) moves the progress dialog; the save screen (kind 0) keeps one so work
 * can be posted to it while the screen is alive.
 */
public final class SaveState extends Handler {
    public static final int MSG_PROGRESS = 4627;

    public final Object target;
    public final int kind;

    public SaveState(Object target) {
        this(target, Looper.getMainLooper(), 0);
    }

    public SaveState(Object target, Looper looper, int kind) {
        super(looper);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        if (kind == 4 && message.what == MSG_PROGRESS) {
            ProgressDialog dialog = ((SongEditActivityTQC) target).progressDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.setProgress(message.arg1);
            }
        }
    }
}
