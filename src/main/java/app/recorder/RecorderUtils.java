/*
 * Static helpers shared by the recorder screens. They build ffmpeg-style argument arrays for
 * merging, speed filtering and trimming, and read a video's duration and size with
 * MediaMetadataRetriever. They also register files with MediaStore, pick a working microphone
 * source, name output files, apply the saved language and show toasts. The static settings field
 * holds the SharedPreferences that applyLanguage reads, so setSettings must run before it. The
 * metadata helpers return -1 or a fixed message instead of throwing, and scanVideo stores those
 * values as they are.
 */
package app.recorder;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;

import com.google.android.gms.internal.play_billing.N_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.text.FileNameFormatter;

import weldero.io.irecorder.R;

public abstract class RecorderUtils {
    /**
     * The preferences store read by applyLanguage. It stays null until setSettings is called, and
     * like the other static fields it is shared by the whole process.
     */
    public static SharedPreferences settings;
    public static SharedPreferences.Editor settingsEditor;
    public static FirebaseAnalytics analytics;

    public static SharedPreferences getSettings() {
        return settings;
    }

    public static void setSettings(SharedPreferences preferences) {
        settings = preferences;
    }

    public static void setSettingsEditor(SharedPreferences.Editor editor) {
        settingsEditor = editor;
    }
    /**
     * Two permission sets. The first pairs storage read and write with audio recording; the second
     * pairs the per-type media read permissions with audio recording.
     */
    public static final String[] legacyPermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
    public static final String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.RECORD_AUDIO"};

    public static String[] buildMergeArgs(String videoPath, String audioPath, String outputPath, boolean shortest, float mixA, float videoGain, float audioGain) {
        long audioDuration = RecorderUtils2.getVideoDuration(audioPath);
        long videoDuration = RecorderUtils2.getVideoDuration(videoPath);
        // With shortest set, only audioGain is applied, through -filter:a. When the audio runs
        // longer than mixA times the video, -shortest ends the output with the shorter input:
        // video 10000 with mixA 1.5 gives a threshold of 15000, so audio 20000 takes that branch.
        // Without shortest, amix blends the first input's sound at videoGain with the second's at
        // audioGain and maps the video from input 0. Video is always stream-copied and audio
        // re-encoded as AAC.
        return shortest ?
                audioDuration > videoDuration * mixA ?
                        new String[]{"-i", videoPath, "-i", audioPath, "-filter:a", "volume=" + audioGain, "-c:v", "copy", "-c:a", "aac", "-shortest", outputPath} :
                        new String[]{"-i", videoPath, "-i", audioPath, "-filter:a", "volume=" + audioGain, "-c:v", "copy", "-c:a", "aac", "-strict", "experimental", outputPath} :
                new String[]{"-i", videoPath, "-i", audioPath, "-filter_complex", "[0:a]volume=" + videoGain + "[a0];[1:a]volume=" + audioGain + "[a1];[a0][a1]amix=inputs=2[a]", "-map", "0:v", "-map", "[a]", "-c:v", "copy", "-c:a", "aac", "-shortest", outputPath};
    }

    public static String[] buildFilterArgs(String inputPath, String filterComplex, String outputPath, float speed, boolean isVideoMode) {
        // At a speed of exactly 1.0 the file is stream-copied and filterComplex is ignored.
        // Otherwise the graph must define the label [v], and outside video mode also [a], since
        // those labels are mapped to the output.
        return speed == 1.0f ?
                new String[]{"-i", inputPath, "-c", "copy", outputPath} :
                isVideoMode ?
                        new String[]{"-i", inputPath, "-filter_complex", filterComplex, "-map", "[v]", "-preset", "ultrafast", outputPath} :
                        new String[]{"-i", inputPath, "-filter_complex", filterComplex, "-map", "[v]", "-map", "[a]", "-preset", "ultrafast", outputPath};
    }

    public static String[] buildTrimArgs(String inputPath, String startTime, String duration, String outputPath) {
        // -ss before -i seeks the input to startTime, -t keeps duration from there, -y overwrites
        // outputPath, and copying the streams avoids re-encoding.
        return new String[]{"-ss", startTime, "-y", "-i", inputPath, "-t", duration, "-c", "copy", outputPath};
    }

    public static void scanVideo(ContentResolver contentResolver, Context context, String filePath) {
        Uri insertedUri;
        // Builds a MediaStore video row from the file on disk. Dates are in seconds, and duration
        // and resolution take the values -1 and "Exception occurred" when metadata cannot be read.
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", new File(filePath).getName());
        contentValues.put(MediaStore.MediaColumns.SIZE, new File(filePath).length());
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        contentValues.put("description", "iRecorder");
        contentValues.put("mime_type", "video/*");
        contentValues.put("_data", filePath);
        contentValues.put(MediaStore.MediaColumns.DURATION, getVideoDuration(filePath));
        contentValues.put("resolution", getVideoResolution(filePath));
        try {
            insertedUri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
        } catch (Exception exception) {
            exception.printStackTrace();
            insertedUri = null;
        }
        // The scan broadcast is sent even when the insert failed; its data URI is then null.
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", insertedUri));
    }

    public static void createRecordingDir() {
        File recordingDir = new File(N_2.k(new StringBuilder().append(Environment.getExternalStorageDirectory()), File.separator, "iRecorder"));
        // The directory is created only while external storage reports "mounted" and the path is
        // not already a directory.
        if (Environment.getExternalStorageState().equals("mounted") && !recordingDir.isDirectory()) {
            recordingDir.mkdirs();
        }
    }

    // Returns the first audio source that initializes, or -1 if none does
    public static int findMicSource() {
        // The same sample rate, channel mask, encoding and minimum buffer size are used for every
        // candidate, so a source is accepted only if it initializes with this format.
        int sampleRate = 44100;
        int channelConfig = 16;
        int audioFormat = 2;
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        // Candidate sources are tried in array order, and the first to reach STATE_INITIALIZED is
        // returned.
        int[] micSources = new int[]{1, 5, 6, 7};
        for (int micSource : micSources) {
            AudioRecord audioRecord = null;

            try {
                audioRecord = new AudioRecord.Builder()
                        .setAudioSource(micSource)
                        .setAudioFormat(new AudioFormat.Builder().setEncoding(audioFormat).setSampleRate(sampleRate).setChannelMask(channelConfig).build())
                        .setBufferSizeInBytes(bufferSize)
                        .build();

                // continue still runs the finally block, so a recorder that failed to initialize
                // is released before the next source is tried.
                if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                    continue;
                }

                try {
                    audioRecord.release();
                    Log.d("XXXX", "Mic source " + micSource + " đã được chọn");
                } catch (Exception exception) {
                    Log.d("XXXX", "Lỗi khi release AudioRecord: " + exception.getMessage());
                    continue;
                }

                return micSource;
            } catch (Exception exception) {
                // A source whose builder throws is logged and skipped, and the loop moves on to
                // the next one.
                Log.d("XXXX", "Mic source " + micSource + " bị lỗi khi tạo AudioRecord: " + exception.getMessage());
            } finally {
                if (audioRecord != null) {
                    try {
                        audioRecord.release();
                    } catch (Exception exception) {
                        Log.d("XXXX", "Lỗi khi release AudioRecord: " + exception.getMessage());
                    }
                }
            }
        }
        return -1;
    }

    public static int getVideoDuration(String filePath) {
        int duration;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            // A missing duration makes Integer.valueOf throw, so any failure to open or parse the
            // file yields -1. The retriever is released in every case.
            duration = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception exception) {
            exception.printStackTrace();
            duration = -1;
        } finally {
            try {
                retriever.release();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
        return duration;
    }

    public static String newScreenRecordingPath() {
        File screenRecorderDir = new File(Environment.getExternalStorageDirectory() + "/iRecorder/ScreenRecorder");
        // The timestamp holds the year, month and day, hour and minute, and seconds. The directory
        // is not created here, and the prefix, timestamp and ".mp4" are passed to
        // FileNameFormatter.join for the file name.
        String timestamp = new SimpleDateFormat("yyyy-MMdd-HHmm-ss").format(new Date());
        return new File(screenRecorderDir, FileNameFormatter.join("temp_", timestamp, ".mp4")).getAbsolutePath();
    }

    public static String newEditPath() {
        File screenRecorderDir = new File(Environment.getExternalStorageDirectory() + "/iRecorder/ScreenRecorder");
        String timestamp = new SimpleDateFormat("yyyy-MMdd-HHmm-ss").format(new Date());
        // Same folder and timestamp pattern as newScreenRecordingPath, with the "Edit_" prefix
        // instead. Two calls in the same second get the same timestamp.
        return new File(screenRecorderDir, FileNameFormatter.join("Edit_", timestamp, ".mp4")).getAbsolutePath();
    }

    public static String getVideoResolution(String filePath) {
        // Returned unchanged when the file cannot be opened or the width or height is missing. On
        // success the text is "width x height", for example "1920 x 1080".
        String resolution = "Exception occurred";
        File videoFile = new File(filePath);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFile.getPath());
            int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            resolution = width + " x " + height;
        } catch (Exception ignored) {
        } finally {
            try {
                retriever.release();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
        return resolution;
    }

    public static String formatDuration(long millis) {
        // Whole minutes, then the seconds left over: 125000 ms gives 2, and 125 - 120 = 5, so the
        // result is "02:05". Minutes are not wrapped into hours, so 3723000 ms gives "62:03", and
        // any fraction of a second is dropped.
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    public static boolean saveBitmapAsJpeg(File file, Bitmap bitmap) {
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            // Writes at JPEG quality 100. Errors are logged, and false tells the caller that the
            // file was not written.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            // The stream is flushed and closed before returning, so the file is complete when the
            // caller reads it or indexes it.
            outputStream.flush();
            outputStream.close();
            return written;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void applyLanguage(ContextWrapper contextWrapper) {
        // A stored value of "default" takes the language of the device locale.
        String language = settings.getString("TAG_LANGUAGE", "default");

        if (language == null) language = "default";

        if (language.equalsIgnoreCase("default")) {
            language = Resources.getSystem().getConfiguration().locale.getLanguage();
        }

        Locale locale;

        // Lowercased with the default locale, which an earlier call may already have changed
        // through Locale.setDefault below.
        language = language.toLowerCase(Locale.getDefault());
        // The stored language tag decides the country part of the locale
        String countryCode = settings.getString("TAG_LANGUAGE", "default");

        if (countryCode == null) countryCode = "default";

        // A stored "default" or any unlisted tag keeps the device country. For example, a
        // stored "pt" gives pt_BR.
        switch (countryCode) {
            // Unlike the "default" check above, these labels match the raw stored tag
            // case-sensitively, so a stored "EN" falls through to the default branch.
            case "ar":
                countryCode = "SA";
                locale = new Locale(language, countryCode);
                break;
            case "de":
                // Locale.GERMAN has only a language, so "de" ends up with an empty country.
                countryCode = Locale.GERMAN.getCountry();
                locale = new Locale(language, countryCode);
                break;
            case "en":
                countryCode = Locale.US.getCountry();
                locale = new Locale(language, countryCode);
                break;
            case "es":
                countryCode = "ES";
                locale = new Locale(language, countryCode);
                break;
            case "fr":
                countryCode = Locale.FRANCE.getCountry();
                locale = new Locale(language, countryCode);
                break;
            case "hi":
                countryCode = "IN";
                locale = new Locale(language, countryCode);
                break;
            case "it":
                countryCode = "IT";
                locale = new Locale(language, countryCode);
                break;
            case "ja":
                countryCode = Locale.JAPAN.getCountry();
                locale = new Locale(language, countryCode);
                break;
            case "ko":
                countryCode = Locale.KOREA.getCountry();
                locale = new Locale(language, countryCode);
                break;
            case "pt":
                countryCode = "BR";
                locale = new Locale(language, countryCode);
                break;
            case "tr":
                countryCode = "TR";
                locale = new Locale(language, countryCode);
                break;
            case "vi":
                countryCode = "VN";
                locale = new Locale(language, countryCode);
                break;
            default:
                countryCode = Resources.getSystem().getConfiguration().locale.getCountry();
                locale = new Locale(language, countryCode);
                break;
        }


        // The JVM default is changed as well.
        Locale.setDefault(locale);
        // Overwriting the configuration makes later resource lookups through this context use the
        // chosen locale.
        Resources resources = contextWrapper.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void showCustomToast(Context context, String message, int backgroundResId) {
        Toast toast = new Toast(context);

        // Inflated with no parent because the toast owns the view. The layout must contain
        // toast_text, which receives the message and the background resource.
        @SuppressLint("InflateParams") View customView = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);

        TextView toastText = customView.findViewById(R.id.toast_text);
        toastText.setText(message);
        toastText.setBackgroundResource(backgroundResId);

        toast.setView(customView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showColoredToast(int messageResId, Context context) {
        String message = context.getString(messageResId);
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        // Styling is best-effort: if the toast has no view or a resource is missing, the exception
        // is logged and the toast is still shown unstyled.
        try {
            @ColorInt int color = context.getResources().getColor(R.color.error_toast_background);
            toast.getView().setBackgroundColor(color);

            View view = toast.getView();
            // Only the left and right padding are replaced; top and bottom keep the view's own
            // values.
            int padding = context.getResources().getDimensionPixelSize(R.dimen.padding_40dp);
            view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
        } catch (Exception e) {
            e.printStackTrace();
        }
        toast.show();
    }

    public static void showInfoToast(Context context, String message) {
        // Info toasts reuse the custom layout with the rounded background drawable.
        showCustomToast(context, message, R.drawable.rounded_background);
    }
}
