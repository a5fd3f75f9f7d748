/*
 * Handles the three click actions of a song row, chosen by action. 0 toggles playback of the row
 * within the current trim bounds, 1 makes the row the selected one and starts playing it, and any
 * other value trims the chosen range into a new audio file. Trimming checks the range, pauses
 * playback, picks an output path, saves the trimmed length in shared preferences, shows a progress
 * dialog and passes an FFmpeg command to RunEditService with a SongEditCallback for the output.
 */
package app.ui.adapter;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.android.gms.internal.play_billing.N_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.splash.SongEditCallback;
import model.SongItem;
import weldero.io.irecorder.R;
import weldero.io.irecorder.activity.SongEditActivityTQC;
import weldero.io.irecorder.service.RunEditService;

public final class SongEditClickListener implements View.OnClickListener {
    public final SongEditAdapter adapter;
    public final SongViewHolder holder;
    public final int action;

    public SongEditClickListener(SongEditAdapter adapter, SongViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The position is read at click time, not bind time, so it stays correct after
                // items move.
                final int pos = holder.getAdapterPosition();
                SongEditAdapter adapter = this.adapter;
                adapter.activity.togglePlayback(pos, adapter.trimStart, adapter.trimEnd);
                return;
            }
            case 1: {
                int oldPos = adapter.selectedPosition;
                int newPos = this.holder.getAdapterPosition();
                ArrayList songs = adapter.songs;
                // Choosing a different row, or any row after playback was stopped, resets the trim
                // range to the whole song; tapping the active row again keeps its bounds.
                if (oldPos != newPos || adapter.stopped) {
                    adapter.trimEnd = ((SongItem) songs.get(this.holder.getAdapterPosition())).duration;
                    adapter.trimStart = (long) 0;
                }

                adapter.selectedPosition = this.holder.getAdapterPosition();
                adapter.stopped = false;
                SongEditAdapter adapter = this.adapter;
                final int pos = this.holder.getAdapterPosition();
                // Playback starts with the bounds just set, before the selected flags on the items
                // change.
                adapter.activity.togglePlayback(pos, adapter.trimStart, adapter.trimEnd);
                ((SongItem) songs.get(oldPos)).selected = false;
                ((SongItem) songs.get(this.adapter.selectedPosition)).selected = true;
                // Both rows are redrawn so the old one drops its controls and the new one shows
                // them; when they are the same row it is notified twice.
                this.adapter.notifyItemChanged(oldPos);
                this.adapter.notifyItemChanged(this.holder.getAdapterPosition());
                return;
            }
            default: {
                final int pos = this.holder.getAdapterPosition();
                SongEditAdapter adapter = this.adapter;
                SongViewHolder holder = this.holder;
                // The trim range comes from this row's seek bar, in milliseconds.
                long leftMs = holder.rangeSeekBar.getSelectedMinValue().longValue();
                long rightMs = holder.rangeSeekBar.getSelectedMaxValue().longValue();
                SongEditActivityTQC activity = adapter.activity;
                // If the activity has flagged an error, only a message is shown and nothing is
                // trimmed.
                if (activity.hasError) {
                    Toast.makeText(activity, activity.getString(R.string.no_da), 0).show();
                } else {
                    // The bounds are stored on the activity before the length check, so they stay
                    // set even when the range is rejected.
                    activity.endMs = rightMs;
                    activity.startMs = leftMs;
                    // Ranges of one second or less are refused: 4000 to 5000 ms is rejected, while
                    // 4000 to 5001 ms is accepted.
                    if (rightMs - leftMs <= 1000) {
                        Toast.makeText(activity, activity.getString(R.string.length_min), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        MediaPlayer mediaPlayer = activity.mediaPlayer;
                        // Any playing audio is paused and the playing row is switched back to the
                        // play icon before trimming.
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            activity.mediaPlayer.pause();
                            activity.songAdapter.setItemPlaying(activity.playingIndex, false);
                        }

                        String inputPath = ((SongItem) activity.songs.get(pos)).path;
                        String outputPath;
                        // From API 30 the output goes to the app's own music folder; earlier
                        // versions write under iRecorder/ScreenRecorder on external storage. Both
                        // names use a temp_ prefix with a timestamp down to the second.
                        if (Build.VERSION.SDK_INT >= 30) {
                            String t = new SimpleDateFormat("yyyy-MMdd-HHmm-ss").format(new Date());
                            String filename = "temp_" + t + ".mp3";
                            outputPath = new File(activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC),
                                    N_2.h(filename, ".mp3")).getAbsolutePath();
                        } else {
                            File outputDir = new File(Environment.getExternalStorageDirectory() + "/iRecorder/ScreenRecorder");
                            String timestamp = new SimpleDateFormat("yyyy-MMdd-HHmm-ss").format(new Date());
                            String filename = "temp_" + timestamp + ".mp3";
                            outputPath = new File(outputDir, filename).getAbsolutePath();

                        }

                        long durationMs = activity.endMs - activity.startMs;
                        // Floating-point division keeps the fraction, so -t gets exact seconds: 2500
                        // ms becomes 2.5.
                        double durationSec = durationMs / 1000.0;
                        // The trimmed length in ms is saved under extra_music in the screen_record
                        // preferences.
                        SharedPreferences prefs = activity.getSharedPreferences("screen_record", 0);
                        prefs.edit().putLong("extra_music", durationMs).apply();
                        String[] commands;
                        // MP3 input is cut with stream copy and no re-encoding, while other inputs
                        // are re-encoded for the output file. -ss before -i makes FFmpeg seek the
                        // input to the start time.
                        if (inputPath.endsWith(".mp3")) {
                            commands = new String[]{"-ss", SongEditActivityTQC.formatTime(activity.startMs), "-i", inputPath,
                                    "-t", String.valueOf(durationSec), "-c", "copy", outputPath};
                        } else {
                            commands = new String[]{"-ss", SongEditActivityTQC.formatTime(activity.startMs), "-i", inputPath,
                                    "-t", String.valueOf(durationSec), outputPath};
                        }
                        // The user cannot cancel the dialog.
                        activity.progressDialog = new ProgressDialog(activity);
                        activity.progressDialog.setCancelable(false);
                        activity.progressDialog.setProgressStyle(1);
                        activity.progressDialog.setTitle(activity.getString(R.string.trimming_audio));
                        activity.progressDialog.setProgress(0);
                        activity.progressDialog.show();
                        // Trimming command execution
                        FFmpegKitConfig.g = new SongEditCallback(activity, inputPath);

                        // This callback, passed along with the command, holds the output path.
                        SongEditCallback callback = new SongEditCallback(activity, outputPath);
                        RunEditService.runFFmpeg(callback, commands);
                    }
                }
                return;
            }
        }
    }
}
