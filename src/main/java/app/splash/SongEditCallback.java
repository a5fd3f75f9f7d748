/*
 * Tracks an ffmpeg job for the song edit screen and returns its output. Each log line is appended
 * to the activity's currentTitle, parsed for elapsed time, and turned into a percentage that is
 * posted to the activity's uiHandler. When the job ends, exit code 0 closes the progress dialog
 * and returns the output path and duration as the activity result. Other codes, except 255, close
 * the dialog and show a toast.
 */
package app.splash;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import logging.ProgressCallback;
import logging.ProgressInfo;
import app.recorder.RecorderUtils;
import app.recorder.RecorderUtils2;
import app.recorder.ResultCallback;

import weldero.io.irecorder.activity.SongEditActivityTQC;

public final class SongEditCallback implements ResultCallback, ProgressCallback {
    public final SongEditActivityTQC activity;
    public final String songPath;

    public SongEditCallback(SongEditActivityTQC songEditActivityTQC, String str) {
        this.activity = songEditActivityTQC;
        this.songPath = str;
    }

    @Override // logging.ProgressCallback
    public final void onProgress(ProgressInfo progressInfo) {
        int initialState = SongEditActivityTQC.INITIAL_STATE;
        SongEditActivityTQC songEditActivityTQC = this.activity;
        songEditActivityTQC.getClass();
        // The total duration of songPath is read again on every progress event and serves as the
        // percentage's denominator.
        songEditActivityTQC.pausedPosition = RecorderUtils.getVideoDuration(this.songPath);
        StringBuilder sb = new StringBuilder();
        sb.append(songEditActivityTQC.currentTitle);
        String line = progressInfo.message;
        sb.append("\n");
        sb.append(line);
        songEditActivityTQC.currentTitle = sb.toString();
        try {
            // The parsed elapsed time replaces selectedIndex; the previous value is passed to the
            // parser along with the line.
            songEditActivityTQC.selectedIndex = (int) RecorderUtils2.parseDurationFromLog(line, songEditActivityTQC.selectedIndex);
            // Percentage of elapsed over total time: 30000 of 120000 gives 25. Both values must be
            // in the same unit.
            songEditActivityTQC.selectedTrack = (int) ((songEditActivityTQC.selectedIndex * 100) / songEditActivityTQC.pausedPosition);
            Message message = new Message();
            message.what = 4627;
            message.arg1 = songEditActivityTQC.selectedTrack;
            // Only values from 1 to 100 reach the UI; 0 and anything over 100 are dropped.
            // Exceptions from parsing or from the division are caught and printed below.
            if (0 < songEditActivityTQC.selectedTrack && songEditActivityTQC.selectedTrack <= 100) {
                songEditActivityTQC.uiHandler.sendMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // app.recorder.ResultCallback
    public final void onFinished(int i) {
        // ffmpeg ends on its own thread; the dialog, toast and result belong to the main thread.
        this.activity.runOnUiThread(() -> finish(i));
    }

    private void finish(int i) {
        SongEditActivityTQC songEditActivityTQC = this.activity;
        if (i == 0) {
            if (TextUtils.isEmpty(songEditActivityTQC.currentTitle)) {
                songEditActivityTQC.currentTitle = "";
            }
            try {
                Dialog dialog = songEditActivityTQC.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    songEditActivityTQC.progressDialog.setProgress(100);
                    songEditActivityTQC.progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent();
            String songPath = this.songPath;
            intent.putExtra("song_uri", songPath);
            intent.putExtra("duration", RecorderUtils2.getVideoDuration(songPath));
            // -1 is RESULT_OK; the caller reads the output path from "song_uri" and its length
            // from "duration".
            songEditActivityTQC.setResult(-1, intent);
            songEditActivityTQC.finish();
            return;
        }
        int initialState = SongEditActivityTQC.INITIAL_STATE;
        songEditActivityTQC.getClass();
        // Code 255 leaves the dialog as it is and shows nothing; every other non-zero code
        // dismisses the dialog and shows the toast.
        if (i != 255) {
            try {
                Dialog dialog = songEditActivityTQC.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Toast.makeText(songEditActivityTQC, songEditActivityTQC.getString(2131951750), 0).show();
        }
    }
}
