package ads.adapter;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import weldero.io.irecorder.R;
import weldero.io.irecorder.activity.SaveActivityTQC;
import weldero.io.irecorder.activity.SongEditActivityTQC;

/**
 * Main-thread handler of an editing screen. On the song cutter (kind 4) a progress message (what
 * 4627, percent in arg1) moves the progress dialog. On the save screen (kind 0) an export message
 * (what 10) shows the percent in arg1 below 100, the saved video at 100 (Back then leaves without
 * asking), and a failure at -1.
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
        } else if (kind == 0 && message.what == 10 && target instanceof SaveActivityTQC) {
            SaveActivityTQC activity = (SaveActivityTQC) target;
            if (message.arg1 == 100) {
                activity.exitConfirmed = true;
                activity.refreshView();
            } else if (message.arg1 < 0) {
                activity.timeText.setText(R.string.failed_to_save_to_gallery);
            } else {
                activity.timeText.setText(activity.getString(R.string.rendering_video) + " " + message.arg1 + "%");
            }
        }
    }
}
