/*
 * Runs video edits (trim, speed change, added audio, or a combination) as FFmpeg jobs from a
 * started service. onStartCommand copies an execute request's extras into the instance fields,
 * checks the video for an audio track, then starts one pipeline chosen by the three edit flags.
 * Each pipeline picks an output path, opens the save screen on the path where the result will be
 * found, and submits the command through runFFmpeg with a result callback. Combined edits first
 * run a trim or speed pass into a temporary file and hand it to that callback. The static isIdle
 * flag allows one job at a time.
 */
package weldero.io.irecorder.service;

import ffmpeg.FFmpegTask;

import android.app.Service;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.applovin.exoplayer2.a.p_2;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.android.gms.internal.play_billing.N_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.concurrent.FFmpegRunnable;
import app.recorder.RecorderUtils2;
import app.recorder.RecorderUtils;
import app.recorder.ResultCallback;
import app.recorder.control.EncodeTask;
import app.recorder.control.ProgressListener;
import app.recorder.control.ResultTask;
import app.recorder.control.SaveProgressCallback;
import app.recorder.control.ScaleTask;
import app.recorder.control.SeekTask;

import session.SessionCallback;

import prefs.OrientationPrefs;

import weldero.io.irecorder.R;
import weldero.io.irecorder.activity.SaveActivityTQC;

import app.text.FileNameFormatter;

public class RunEditService extends Service {

  /**
   * Input video of the current job, from the "video_path" extra; every pipeline reads it.
   */
  public String videoPath;
  /**
   * Audio tempo factor from "speed_video", passed as the tempo value to the speed pipelines.
   */
  public float speedVideo;
  /**
   * Video timing factor from "speed_frame_video", used as the setpts multiplier, so 0.5 makes
   * frames come twice as fast and 2.0 half as fast.
   */
  public float speedFrame;
  /**
   * Trim bounds in milliseconds: the segment must span at least 1000 ms and is handed to FFmpeg in
   * whole seconds.
   */
  public long startTimeTrim;
  public long endTimeTrim;

  /**
   * Volumes for the original and the added audio, passed to buildMergeArgs; each accepted request
   * resets them from its extras, 1.0 when absent.
   */
  public float videoVolume = 1.0f;
  public float addVolume = 1.0f;

  /**
   * The three edit flags; onStartCommand runs one pipeline for each combination of them.
   */
  public boolean isChangeSpeed;
  public boolean isTrim;
  public boolean isChangeAudio;
  /**
   * True unless the video's metadata reports an audio track; it picks a video-only filter and is
   * passed on to the audio pipelines.
   */
  public boolean noAudioTrack;

  public long startedAt = 0L;
  public long elapsedMs = 0L;
  public float playbackRate = 0.0f;

  // Cleared while an edit job is running.
  public static boolean isIdle = true;
  /** Whether the last job failed, for a save screen that comes up after the job has ended. */
  public static boolean lastFailed;

  /**
   * Added audio file of the current job; a stop request deletes it from disk and from the media
   * store.
   */
  public String musicPath;
  /**
   * File the current FFmpeg pass was told to write; a stop request deletes it.
   */
  public File tempFile;
  public String pendingPath;

  /** ffmpeg's log of the current job, one line per entry. */
  public String ffmpegLog = "";
  /** Length of the job's input in whole seconds. */
  public long totalDuration;
  /** Seconds of the input processed so far, read from ffmpeg's "time=" progress. */
  public long processedTime;
  /** Percent done, sent to the save screen. */
  public float progress;
  /** The published result of the last job (below API 30). */
  public File outputFile;

  /**
   * Joins the parts with single spaces, then splits them again using shell-like quoting. A part
   * holding a space or an apostrophe is joined in double quotes, so it stays one argument:
   * ["-i", "a b.mp4"] joins to "-i \"a b.mp4\"" and splits back to ["-i", "a b.mp4"]. The job is
   * submitted to an executor, so this returns before FFmpeg finishes and the result arrives through
   * resultCallback.
   */
  public static void runFFmpeg(ResultCallback resultCallback, String[] commandParts) {
    Character previous;
    StringBuilder sb = new StringBuilder();
    // An empty array joins to an empty command and is submitted with no arguments.
    if (commandParts.length > 0) {
      sb.append((CharSequence) quoted(commandParts[0]));
      for (int i = 1; i < commandParts.length; i++) {
        sb.append((CharSequence) " ");
        sb.append((CharSequence) quoted(commandParts[i]));
      }
    }
    String command = sb.toString();
    SessionCallback session = new SessionCallback(resultCallback, 5);
    int logLevel = FFmpegKitConfig.a;
    ArrayList arrayList = new ArrayList();
    StringBuilder current = new StringBuilder();
    boolean inSingleQuote = false;
    boolean inDoubleQuote = false;
    // Split the joined command back into arguments, keeping quoted spaces.
    for (int pos = 0; pos < command.length(); pos++) {
      // previous is null at the first character, so a quote there always opens a quoted section.
      if (pos > 0) {
        previous = Character.valueOf(command.charAt(pos - 1));
      } else {
        previous = null;
      }
      char charAt = command.charAt(pos);
      if (charAt != ' ') {
        // An apostrophe after a backslash, or inside double quotes, is kept as a character:
        // ["-metadata", "title=It's"] joins with the second part in double quotes and splits back
        // to "title=It's".
        if (charAt == '\'' && (previous == null || previous.charValue() != '\\')) {
          if (inSingleQuote) {
            inSingleQuote = false;
          } else if (inDoubleQuote) {
            current.append(charAt);
          } else {
            inSingleQuote = true;
          }
        } else if (charAt != '\"' || (previous != null && previous.charValue() == '\\')) {
          current.append(charAt);
        } else if (inDoubleQuote) {
          inDoubleQuote = false;
        } else if (inSingleQuote) {
          current.append(charAt);
        } else {
          inDoubleQuote = true;
        }
      } else if (inSingleQuote || inDoubleQuote) {
        current.append(charAt);
      } else if (current.length() > 0) {
        arrayList.add(current.toString());
        current = new StringBuilder();
      }
    }
    // The last argument has no trailing space to end it, so it is added here.
    if (current.length() > 0) {
      arrayList.add(current.toString());
    }
    FFmpegTask fFmpegTask = new FFmpegTask(
        (String[]) arrayList.toArray(new String[0]),
        session,
        FFmpegKitConfig.j_3);
    FFmpegRunnable runnable = new FFmpegRunnable(fFmpegTask);
    // Submission returns at once; the future is stored on the task.
    fFmpegTask.future = FFmpegKitConfig.f.submit(runnable);
  }

  /**
   * Wraps a part in double quotes only when it holds a space or an apostrophe: "a b" becomes "\"a
   * b\"" while "x.mp4" comes back unchanged.
   */
  private static String quoted(String part) {
    return part.indexOf(' ') >= 0 || part.indexOf('\'') >= 0 ? "\"" + part + "\"" : part;
  }

  /** Where the result is found once saved: on API 30+ the gallery's Movies/iRecorder/ScreenRecorder/<name>. */
  private static String savedPath(String outputPath) {
    return Build.VERSION.SDK_INT >= 30
        ? N_2.k(new StringBuilder()
            .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES))
            .append("/iRecorder/ScreenRecorder"), File.separator, new File(outputPath).getName())
        : outputPath;
  }

  /**
   * A job ended with an error or was cancelled (255): the service takes the next job, and an error
   * is shown in a toast and on the save screen (arg1 -1), which may not be up yet when ffmpeg fails
   * at once.
   */
  public final void onJobFailed(int code) {
    // lastFailed is static so a save screen opened later can still read it, and isIdle is set so
    // the next execute request is accepted.
    lastFailed = true;
    isIdle = true;
    // Code 255 gets no toast; otherwise the toast is posted to the main looper so it is shown on
    // the UI thread whichever thread reports the failure.
    if (code != 255) {
      new Handler(Looper.getMainLooper()).post(() -> RecorderUtils.showInfoToast(getApplicationContext(), getString(R.string.failed_to_save_to_gallery)));
    }
    // adHandler is static and null while no save screen has set it; then only the flags above
    // record the failure.
    Handler handler = SaveActivityTQC.adHandler;
    if (handler != null) {
      handler.sendMessage(handler.obtainMessage(10, -1, 0));
    }
  }

  /**
   * Merges audioPath into sourcePath in one FFmpeg pass, writing a new "Edit_" file; the p_2
   * callback receives the output path, isIntermediate and both inputs.
   */
  public final void replaceAudio(String sourcePath, String audioPath, boolean isIntermediate, boolean noAudio, float speed) {
    processedTime = 0;
    String outputPath;
    if (Build.VERSION.SDK_INT >= 30) {
      // The name carries the current time to the second, so two jobs started in the same second
      // get the same name.
      String fileName = FileNameFormatter.join("Edit_", new SimpleDateFormat("yyyy-MMdd-HHmm-ss").format(new Date()), ".mp4");
      File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
      // File.delete only removes an empty directory; mkdirs then makes sure the directory exists
      // before FFmpeg writes into it.
      externalFilesDir.delete();
      externalFilesDir.mkdirs();
      outputPath = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), fileName).getAbsolutePath();
    } else {
      outputPath = RecorderUtils.newEditPath();
    }
    // The save screen opens before FFmpeg starts and is given where the result will be found,
    // which on API 30+ is the public path rather than the app-storage path FFmpeg writes.
    Intent intent = new Intent(this, SaveActivityTQC.class);
    intent.putExtra("key_open_video", savedPath(outputPath));
    intent.addFlags(268435456);
    startActivity(intent);
    String[] args = RecorderUtils.buildMergeArgs(sourcePath, audioPath, outputPath, noAudio, speed, videoVolume, addVolume);
    // The static hook is set before submission so it is in place for this job; it is built on the
    // input path.
    FFmpegKitConfig.g = new SaveProgressCallback(this, sourcePath);
    // Recorded so a stop request during this pass can delete the partial output.
    tempFile = new File(outputPath);
    runFFmpeg(new p_2(this, outputPath, isIntermediate, sourcePath, audioPath), args);
  }

  /**
   * Speed-only pass: one FFmpeg run retimes the video and, when there is audio, the audio, and
   * ResultTask then receives the output path and source.
   */
  public final void changeSpeed(String sourcePath, float speed, float tempo, boolean isIntermediate) {
    processedTime = 0;
    String outputPath;
    String privatePath;
    String publicPath;
    if (Build.VERSION.SDK_INT >= 30) {
      String fileName = FileNameFormatter.join("Edit_", new SimpleDateFormat("yyyy-MMdd-HHmm-ss").format(new Date()), ".mp4");
      publicPath = N_2.k(new StringBuilder()
          .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES))
          .append("/iRecorder/ScreenRecorder"), File.separator, fileName);
      privatePath = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), fileName).getAbsolutePath();
      outputPath = null;
    } else {
      String newEditPath = RecorderUtils.newEditPath();
      outputPath = newEditPath;
      privatePath = null;
      publicPath = privatePath;
    }
    // The setpts factor is read from the speedFrame field and the audio chain is left out when
    // noAudioTrack is set; with speedFrame 0.5 and tempo 2.0 this gives
    // "[0:v]setpts=0.5*PTS[v];[0:a]atempo=2.0[a]", or only the first part for a silent video.
    String buildFilterComplex = noAudioTrack
        ? "[0:v]setpts=" + speedFrame + "*PTS[v]"
        : "[0:v]setpts=" + speedFrame + "*PTS[v];[0:a]atempo=" + tempo + "[a]";
    Intent intent = new Intent(this, SaveActivityTQC.class);
    // On API 30+ the save screen gets the public path while FFmpeg writes into app storage.
    if (Build.VERSION.SDK_INT >= 30) {
      intent.putExtra("key_open_video", publicPath);
      outputPath = privatePath;
    } else {
      intent.putExtra("key_open_video", outputPath);
    }
    intent.addFlags(268435456);
    startActivity(intent);
    String[] args = RecorderUtils.buildFilterArgs(sourcePath, buildFilterComplex, outputPath, speed, noAudioTrack);
    FFmpegKitConfig.g = new SaveProgressCallback(this, sourcePath);
    tempFile = new File(outputPath);
    runFFmpeg(new ResultTask(0, this, outputPath, sourcePath, isIntermediate), args);
  }

  /**
   * First stage of a speed-plus-audio edit: FFmpeg writes the retimed video to a temp file, and
   * EncodeTask receives that path together with audioPath, the final outputPath and the other
   * arguments.
   */
  public final void changeSpeedAndMusic(String sourcePath, float speed, float tempo, String audioPath, boolean noAudio, boolean isIntermediate) {
    processedTime = 0;
    String outputPath;
    String tempPath;
    if (Build.VERSION.SDK_INT >= 30) {
      String fileName = FileNameFormatter.join("Edit_", new SimpleDateFormat("yyyy-MMdd-HHmm-ss").format(new Date()), ".mp4");
      outputPath = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), fileName).getAbsolutePath();
    } else {
      outputPath = RecorderUtils.newEditPath();
    }
    if (Build.VERSION.SDK_INT >= 30) {
      // On API 30+ the temp file lies next to the output in app storage, with a "temp_" prefix.
      String tempName = FileNameFormatter.join("temp_", new SimpleDateFormat("yyyy-MMdd-HHmm-ss").format(new Date()), ".mp4");
      tempPath = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), tempName).getAbsolutePath();
    } else {
      tempPath = RecorderUtils.newScreenRecordingPath();
    }
    // Unlike changeSpeed, the filter here takes its factor and its audio choice from the speed and
    // noAudio parameters.
    String buildFilterComplex = noAudio
        ? "[0:v]setpts=" + speed + "*PTS[v]"
        : "[0:v]setpts=" + speed + "*PTS[v];[0:a]atempo=" + tempo + "[a]";
    Intent intent = new Intent(this, SaveActivityTQC.class);
    // The save screen gets the final output's location although this pass writes only the temp
    // file.
    intent.putExtra("key_open_video", savedPath(outputPath));
    intent.addFlags(268435456);
    startActivity(intent);
    String[] args = RecorderUtils.buildFilterArgs(sourcePath, buildFilterComplex, tempPath, speed, noAudio);
    // A ProgressListener built on the source path and true takes the hook for this pass.
    FFmpegKitConfig.g = new ProgressListener(this, sourcePath, true);
    // tempFile names the temp file, so a stop request during this pass deletes it and not
    // outputPath.
    tempFile = new File(tempPath);
    runFFmpeg(new EncodeTask(this, tempPath, audioPath, outputPath, noAudio, speed, isIntermediate, sourcePath), args);
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    if (intent == null || intent.getAction() == null) {
      return START_STICKY;
    }
    String action = intent.getAction();
    action.getClass();
    switch (action) {
      case "pustar.io.action.stop.excute.video":
        // FFmpeg is cancelled first, then isIdle is set so a new execute request is accepted.
        FFmpegKitConfig.nativeFFmpegCancel(0L);
        isIdle = true;

        if (tempFile != null) tempFile.delete();
        // The added audio file is removed from disk and then from the media store through the
        // content resolver.
        if (musicPath != null && new File(musicPath).exists()) {
          new File(musicPath).delete();
          RecorderUtils2.deleteMediaByPath(getApplicationContext().getContentResolver(), musicPath);
        }
        break;
      case "pustar.io.action.execute.video":
        // Only one job runs at a time. isIdle is static, so this check covers every instance of
        // the service; a refused request leaves the running job's fields as they are.
        if (!isIdle) {
          RecorderUtils.showInfoToast(getApplicationContext(), getString(R.string.toast_txt_wait_render));
          break;
        }
        // Clearing tempFile means a request that starts no job, such as too short a segment,
        // leaves nothing for a later stop to delete.
        tempFile = null;
        lastFailed = false;
        processedTime = 0;
        // Every field comes from this intent, with 0, false or 1.0 when an extra is absent, so
        // nothing carries over from the previous job.
        videoPath = intent.getStringExtra("video_path");
        speedFrame = intent.getFloatExtra("speed_frame_video", 0.0f);
        speedVideo = intent.getFloatExtra("speed_video", 0.0f);
        isChangeSpeed = intent.getBooleanExtra("is_change_sp", false);
        isTrim = intent.getBooleanExtra("is_trim", false);
        isChangeAudio = intent.getBooleanExtra("is_change", false);
        startTimeTrim = intent.getLongExtra("start_time_trim", 0L);
        endTimeTrim = intent.getLongExtra("end_time_trim", 0L);
        musicPath = intent.getStringExtra("music_path");
        videoVolume = intent.getFloatExtra("extra_volume_video", 1.0f);
        addVolume = intent.getFloatExtra("extra_volume_add", 1.0f);

        // Treat the video as silent unless its metadata reports an audio track.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String hasAudio;
        try {
          retriever.setDataSource(videoPath);
          hasAudio = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
        } finally {
          try {
            retriever.release();
          } catch (Exception e) {
          }
        }
        // A missing metadata value is null and also counts as no audio; only "yes" means a track.
        noAudioTrack = hasAudio != null ? !hasAudio.equals("yes") : true;

        // One branch matches each non-empty combination of the trim, speed and audio flags; with
        // all three false no branch runs, no job starts and isIdle stays true.
        if (isTrim && !isChangeAudio && !isChangeSpeed) {
          // Example: start 200 ms and end 1100 ms span 900 ms, so the toast is shown, isIdle stays
          // true and no job starts.
          if (endTimeTrim - startTimeTrim < 1000L) {
            RecorderUtils.showInfoToast(getApplicationContext(), getString(R.string.toast_segment_less_1s));
          } else {
            // isIdle is cleared before the job is submitted; in this file only onJobFailed and the
            // stop action set it back.
            isIdle = false;
            OrientationPrefs.onRenderStart(getApplicationContext(), null);
            long startMs = startTimeTrim;
            long endMs = endTimeTrim;
            String videoPath2 = videoPath;
            String outputPath;
            if (Build.VERSION.SDK_INT >= 30) {
              String fileName = FileNameFormatter.join("Edit_", new SimpleDateFormat("yyyy-MMdd-HHmm-ss").format(new Date()), ".mp4");
              File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
              externalFilesDir.delete();
              externalFilesDir.mkdirs();
              outputPath = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), fileName).getAbsolutePath();
            } else {
              outputPath = RecorderUtils.newEditPath();
            }
            Intent intent1 = new Intent(this, SaveActivityTQC.class);
            intent1.putExtra("key_open_video", savedPath(outputPath));
            intent1.addFlags(268435456);
            startActivity(intent1);
            // The int cast binds before the division: start 2500 ms and end 7900 ms give "2" and
            // "5", so trims are cut to whole seconds.
            String[] cmd = RecorderUtils.buildTrimArgs(videoPath2,
                String.valueOf((int) startMs / 1000), String.valueOf((int) (endMs - startMs) / 1000),
                outputPath);
            FFmpegKitConfig.g = new SaveProgressCallback(this, videoPath2);
            tempFile = new File(outputPath);
            // The result callback here is a second SaveProgressCallback, built on the output path.
            runFFmpeg(new SaveProgressCallback(this, outputPath), cmd);
          }
        } else if (isChangeSpeed && !isChangeAudio && !isTrim) {
          isIdle = false;
          OrientationPrefs.onRenderStart(getApplicationContext(), null);
          changeSpeed(videoPath, speedFrame, speedVideo, false);
        } else if (isChangeAudio && !isTrim && !isChangeSpeed) {
          isIdle = false;
          OrientationPrefs.onRenderStart(getApplicationContext(), null);
          replaceAudio(videoPath, musicPath, false, noAudioTrack, speedFrame);
        } else if (isTrim && isChangeSpeed && !isChangeAudio) {
          if (endTimeTrim - startTimeTrim < 1000L) {
            RecorderUtils.showInfoToast(getApplicationContext(), getString(R.string.toast_segment_less_1s));
          } else {
            isIdle = false;
            OrientationPrefs.onRenderStart(getApplicationContext(), null);
            long startMs = startTimeTrim;
            long endMs = endTimeTrim;
            String videoPath2 = videoPath;
            float speedFrame2 = speedFrame;
            float speedVideo2 = speedVideo;
            String tempOut;
            if (Build.VERSION.SDK_INT >= 30) {
              String fileName = FileNameFormatter.join("temp_", new SimpleDateFormat("yyyy-MMdd-HHmm-ss").format(new Date()), ".mp4");
              tempOut = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), fileName).getAbsolutePath();
            } else {
              tempOut = RecorderUtils.newScreenRecordingPath();
            }
            String[] cmd = RecorderUtils.buildTrimArgs(videoPath2,
                String.valueOf((int) startMs / 1000), String.valueOf((int) (endMs - startMs) / 1000), tempOut);
            FFmpegKitConfig.g = new SaveProgressCallback(this, videoPath2);
            tempFile = new File(tempOut);
            runFFmpeg(new SeekTask(this, tempOut, speedFrame2, speedVideo2), cmd);
          }
        } else if (isTrim && !isChangeSpeed && isChangeAudio) {
          if (endTimeTrim - startTimeTrim < 1000L) {
            RecorderUtils.showInfoToast(getApplicationContext(), getString(R.string.toast_segment_less_1s));
          } else {
            isIdle = false;
            OrientationPrefs.onRenderStart(getApplicationContext(), null);
            long startMs = startTimeTrim;
            long endMs = endTimeTrim;
            String videoPath2 = videoPath;
            String musicPath2 = musicPath;
            boolean noAudioTrack2 = noAudioTrack;
            String tempOut;
            if (Build.VERSION.SDK_INT >= 30) {
              String fileName = FileNameFormatter.join("temp_", new SimpleDateFormat("yyyy-MMdd-HHmm-ss").format(new Date()), ".mp4");
              File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
              externalFilesDir.delete();
              externalFilesDir.mkdirs();
              tempOut = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), fileName).getAbsolutePath();
            } else {
              tempOut = RecorderUtils.newScreenRecordingPath();
            }
            String[] cmd = RecorderUtils.buildTrimArgs(videoPath2,
                String.valueOf((int) startMs / 1000), String.valueOf((int) (endMs - startMs) / 1000), tempOut);
            FFmpegKitConfig.g = new SaveProgressCallback(this, videoPath2);
            tempFile = new File(tempOut);
            runFFmpeg(new ResultTask(this, tempOut, musicPath2, noAudioTrack2), cmd);
          }
        } else if (!isTrim && isChangeAudio && isChangeSpeed) {
          isIdle = false;
          OrientationPrefs.onRenderStart(getApplicationContext(), null);
          changeSpeedAndMusic(videoPath, speedFrame, speedVideo, musicPath, noAudioTrack, false);
        } else if (isChangeAudio && isTrim && isChangeSpeed) {
          if (endTimeTrim - startTimeTrim < 1000L) {
            RecorderUtils.showInfoToast(getApplicationContext(), getString(R.string.toast_segment_less_1s));
          } else {
            isIdle = false;
            OrientationPrefs.onRenderStart(getApplicationContext(), null);
            long startMs = startTimeTrim;
            long endMs = endTimeTrim;
            String videoPath2 = videoPath;
            float speedFrame2 = speedFrame;
            float speedVideo2 = speedVideo;
            String musicPath2 = musicPath;
            String tempOut;
            if (Build.VERSION.SDK_INT >= 30) {
              String fileName = FileNameFormatter.join("Edit_", new SimpleDateFormat("yyyy-MMdd-HHmm-ss").format(new Date()), ".mp4");
              File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
              tempOut = new File(externalFilesDir, fileName).getAbsolutePath();
            } else {
              tempOut = RecorderUtils.newScreenRecordingPath();
            }
            String[] cmd = RecorderUtils.buildTrimArgs(videoPath2,
                String.valueOf((int) startMs / 1000), String.valueOf((int) (endMs - startMs) / 1000), tempOut);
            tempFile = new File(tempOut);
            runFFmpeg(new ScaleTask(this, tempOut, speedFrame2, speedVideo2, musicPath2), cmd);
          }
        }
        break;
    }
    return START_STICKY;
  }
}
