/*
 * Static helpers for a screen recorder: they format and parse recording durations, read a video's
 * length, delete MediaStore entries by path, list the camcorder profiles the device supports, turn
 * quality indices into video dimensions, test the display's resolution and register broadcast
 * receivers. The class holds no mutable state, so the methods can be called in any order. The
 * quality helpers come in three matched pairs, the 720, 1080 and 1440 families. For a given index,
 * the height method gives the short side and the matching computeScaledHeight variant gives the
 * long side at the screen's aspect ratio.
 */
package app.recorder;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.SizePair;

import channel.ChannelFactory;

public abstract class RecorderUtils2 {
    /** Frame-rate labels, in the order of the "fps" setting's index. */
    public static final String[] qualityLabels = {"120 FPS", "60 FPS", "50 FPS", "40 FPS", "30 FPS", "25 FPS", "20 FPS", "15 FPS"};
    /**
     * Characters that file names typed by the user should not contain; the matching ASCII period
     * is listed as well.
     */
    public static final String[] illegalFileChars = {"%", "/", "#", "^", ":", "?", ",", "*", "."};
    public static final FileNameFilter fileNameFilter = new FileNameFilter();
    /**
     * Captures the run of digits, letters, underscores and colons after "time=", which stops at
     * the first other character. For "time=00:01:30.50" it captures "00:01:30", so fractional
     * seconds are dropped.
     */
    public static final Pattern speedPattern = Pattern.compile("time=([\\d\\w:]+)");
    /**
     * A relative path built with the platform separator, ending in a separator so a file name can
     * be appended directly.
     */
    public static final String screenshotDir = "iRecorder" + File.separator + "Screenshots" + File.separator;

    /**
     * Returns duration from milliseconds in "H:MM:SS" format, or "MM:SS" when under an hour.
     */
    public static String formatDuration(long millis) {
        // Example: 3,725,000 ms gives 3725 s, so seconds = 5, minutes = 62 % 60 = 2 and hours = 1,
        // which formats as "1:02:05". Hours are neither padded nor wrapped, so 25 hours prints as
        // "25:00:00".
        long x1 = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        long x2 = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long x3 = TimeUnit.MILLISECONDS.toHours(millis);
        String secondsString = x1 < 10 ? "0" + x1 : x1 + "";//seconds
        String minutesString = x2 < 10 ? "0" + x2 : x2 + "";//minutes
        String hoursString = x3 + "";//hours
        if (x3 > 0) {
            return hoursString + ":" + minutesString + ":" + secondsString;
        }
        return minutesString + ":" + secondsString;
    }

    /**
     * Deletes every row in the external-volume Files collection whose DATA column equals the path
     * exactly; the row count the resolver returns is ignored.
     */
    public static void deleteMediaByPath(ContentResolver contentResolver, String path) {
        Uri queryUri = MediaStore.Files.getContentUri("external");
        contentResolver.delete(queryUri,
                MediaStore.Files.FileColumns.DATA + "=?", new String[]{path});
    }


    /**
     * Returns the duration in milliseconds as reported by the media metadata. Any failure returns
     * 0, for example an unreadable path, or a missing duration key that makes Integer.valueOf
     * throw.
     */
    public static long getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        long duration = 0;
        try {
            retriever.setDataSource(path);
            duration = Integer.valueOf(
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The retriever is released whether or not reading succeeded. The catch is required
            // because release is declared to throw IOException.
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    /**
     * Unlike getVideoDuration, the result is in seconds. Lines without "speed", or without a
     * "time=" match, return defDuration unchanged. Example: "time=00:01:30.50 speed=1x" gives 0 +
     * 60 + 30 = 90. The captured value must have at least three numeric colon-separated fields,
     * otherwise the indexing or Long.parseLong throws out of this method.
     */
    public static long parseDurationFromLog(String str, long defDuration) {
        long duration = defDuration;
        if (str.contains("speed")) {
            Matcher matcher = speedPattern.matcher(str);
            if (matcher.find()) {
                String[] time = String.valueOf(matcher.group(1)).split(":");
                long hours = TimeUnit.HOURS.toSeconds(Long.parseLong(time[0]));
                long minutes = TimeUnit.MINUTES.toSeconds(Long.parseLong(time[1]));
                long seconds = hours + minutes + Long.parseLong(time[2]);
                duration = seconds;
            }
        }
        return duration;
    }

    // Get device recording capabilities.
    public static ArrayList<SizePair> getSupportedQualities() {

        // hasProfile checks the default camera. Profiles are added from largest to smallest, so
        // index 0 of the result is the highest supported resolution, and the list is empty when no
        // profile matches.
        ArrayList<SizePair> qualities = new ArrayList<>();

        //8K
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_8KUHD)) {
            qualities.add(new SizePair(7680, 4320, "QUALITY_8KUHD"));
        }
        //4k
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_4KDCI)) {
            qualities.add(new SizePair(4096, 2160, "QUALITY_4KDCI"));
        }
        //4K UHD
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_2160P)) {
            qualities.add(new SizePair(3840, 2160, "QUALITY_2160P"));
        }
        //1440P
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_QHD)) {
            qualities.add(new SizePair(2560, 1440, "QUALITY_QHD"));
        }
        //2k
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_2K)) {
            qualities.add(new SizePair(2048, 1080, "QUALITY_2K"));
        }
        //1080P
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_1080P)) {
            qualities.add(new SizePair(1920, 1080, "QUALITY_1080P"));
        }
        //720P
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P)) {
            qualities.add(new SizePair(1280, 720, "QUALITY_720P"));
        }
        // 480P
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P)) {
            qualities.add(new SizePair(720, 480, "QUALITY_480P"));
        }
        //CIF
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_CIF)) {
            qualities.add(new SizePair(352, 288, "QUALITY_CIF"));
        }
        // 240P
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_QVGA)) {
            qualities.add(new SizePair(320, 240, "QUALITY_QVGA"));
        }
        // QCIF
        if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_QCIF)) {
            qualities.add(new SizePair(176, 144, "QUALITY_QCIF"));
        }
        return qualities;
    }

    /**
     * Maps a quality index (0 = 720 down to 4 = 240) to its short-side height; 0 for any other index.
     */
    public static int getQualityHeight(int getHeight) {
        int qualityHeight = 0;
        switch (getHeight) {
            case 0:
                qualityHeight = 720;
                break;
            case 1:
                qualityHeight = 540;
                break;
            case 2:
                qualityHeight = 480;
                break;
            case 3:
                qualityHeight = 360;
                break;
            case 4:
                qualityHeight = 240;
                break;
        }
        return qualityHeight;
    }

    /**
     * Maps a quality index (0 = 1080 down to 5 = 240) to its short-side height; 0 for any other index.
     */
    public static int getExtendedQualityHeight(int getHeight) {
        int qualityHeight = 0;
        switch (getHeight) {
            case 0:
                qualityHeight = 1080;
                break;
            case 1:
                qualityHeight = 720;
                break;
            case 2:
                qualityHeight = 540;
                break;
            case 3:
                qualityHeight = 480;
                break;
            case 4:
                qualityHeight = 360;
                break;
            case 5:
                qualityHeight = 240;
                break;
        }
        return qualityHeight;
    }

    /**
     * Same scheme as getExtendedQualityHeight, moved up one step: 0 = 1440, then 1080, 720, 540,
     * 480, 360, and 6 = 240. Any other index returns 0.
     */
    public static int getMaxQualityHeight(int getHeight) {
        int qualityHeight = 0;
        switch (getHeight) {
            case 0:
                qualityHeight = 1440;
                break;
            case 1:
                qualityHeight = 1080;
                break;
            case 2:
                qualityHeight = 720;
                break;
            case 3:
                qualityHeight = 540;
                break;
            case 4:
                qualityHeight = 480;
                break;
            case 5:
                qualityHeight = 360;
                break;
            case 6:
                qualityHeight = 240;
                break;
        }
        return qualityHeight;
    }

    /**
     * @param qualityIndex same index as in {@link #getQualityHeight(int)}.
     */

    public static int computeScaledHeight(int width, int height, int qualityIndex) {
        // Width and height may be either portrait- or landscape-wise
        float scale;
        int longDimension;
        // scale is long side over short side, so it is at least 1 whatever the orientation; a
        // square screen takes the else branch with scale 1. Both dimensions must be positive,
        // because a zero divisor makes the scale infinite.
        if (height > width) {
            // Portrait mode
            scale = (float) height / width;
        } else {
            // Landscape mode
            scale = (float) width / height;
        }

        // Ensures divisible-by-2 video sizes
        switch (qualityIndex) {
            // Each case multiplies the short-side height from getQualityHeight by the aspect ratio
            // to get the long side, then drops one if the rounded result is odd. Example:
            // 1440x3200 gives a scale of about 2.2222. Index 4 gives 240 × 2.2222 ≈ 533.33, which
            // rounds to 533 and becomes 532. Index 0 on 1080x2340 gives 720 × 2.1667 = 1560,
            // already even.
            case 0:
                longDimension = 720;
                if (Math.round(longDimension * scale) % 2 == 0) {
                    return Math.round(longDimension * scale);
                }
                return Math.round(longDimension * scale) - 1;
            case 1:
                longDimension = 540;
                if (Math.round(longDimension * scale) % 2 == 0) {
                    return Math.round(longDimension * scale);
                }
                return Math.round(longDimension * scale) - 1;
            case 2:
                longDimension = 480;
                if (Math.round(longDimension * scale) % 2 == 0) {
                    return Math.round(longDimension * scale);
                }
                return Math.round(longDimension * scale) - 1;
            case 3:
                longDimension = 360;
                if (Math.round(longDimension * scale) % 2 == 0) {
                    return Math.round(longDimension * scale);
                }
                return Math.round(longDimension * scale) - 1;
            case 4:
                longDimension = 240;
                if (Math.round(longDimension * scale) % 2 == 0) {
                    return Math.round(longDimension * scale);
                }
                return Math.round(longDimension * scale) - 1;
        }
        // An index outside 0 to 4 returns 720 as a fixed value, without scaling by the aspect
        // ratio.
        return 720;
    }

    /**
     * Long-side counterpart of getExtendedQualityHeight: indices 0 to 5 map to 1080 down to 240,
     * each scaled and made even the same way as in computeScaledHeight. Any other index also
     * returns an unscaled 720.
     */
    public static int computeScaledHeightFhd(int width, int height, int qualityIndex) {
        // Width and height may be either portrait- or landscape-wise
        float scale;
        int longDimension;
        if (height > width) {
            // Portrait mode
            scale = (float) height / width;
        } else {
            // Landscape mode
            scale = (float) width / height;
        }

        // Ensures divisible-by-2 video sizes
        switch (qualityIndex) {
            case 0:
                longDimension = 1080;
                if (Math.round(longDimension * scale) % 2 == 0) {
                    return Math.round(longDimension * scale);
                }
                return Math.round(longDimension * scale) - 1;
            case 1:
                longDimension = 720;
                if (Math.round(longDimension * scale) % 2 == 0) {
                    return Math.round(longDimension * scale);
                }
                return Math.round(longDimension * scale) - 1;
            case 2:
                longDimension = 540;
                if (Math.round(longDimension * scale) % 2 == 0) {
                    return Math.round(longDimension * scale);
                }
                return Math.round(longDimension * scale) - 1;
            case 3:
                longDimension = 480;
                if (Math.round(longDimension * scale) % 2 == 0) {
                    return Math.round(longDimension * scale);
                }
                return Math.round(longDimension * scale) - 1;
            case 4:
                longDimension = 360;
                if (Math.round(longDimension * scale) % 2 == 0) {
                    return Math.round(longDimension * scale);
                }
                return Math.round(longDimension * scale) - 1;
            case 5:
                longDimension = 240;
                if (Math.round(longDimension * scale) % 2 == 0) {
                    return Math.round(longDimension * scale);
                }
                return Math.round(longDimension * scale) - 1;
        }
        return 720;
    }

    /**
     * Long-side counterpart of getMaxQualityHeight: indices 0 to 6 map to 1440 down to 240, with
     * the same scaling and even rounding. Any other index returns 720 unscaled, which matches none
     * of this family's short-side values.
     */
    @SuppressWarnings("SameParameterValue")
    public static int computeScaledHeightQhd(int width, int height, int qualityIndex) {
        // Width and height may be either portrait- or landscape-wise
        float scale;
        int longDimension;
        if (height > width) {
            // Portrait mode
            scale = (float) height / width;
        } else {
            // Landscape mode
            scale = (float) width / height;
        }

        // Ensures divisible-by-2 video sizes
        switch (qualityIndex) {
            case 0:
                longDimension = 1440;
                if (Math.round(longDimension * scale) % 2 == 0) {
                    return Math.round(longDimension * scale);
                }
                return Math.round(longDimension * scale) - 1;
            case 1:
                longDimension = 1080;
                if (Math.round(longDimension * scale) % 2 == 0) {
                    return Math.round(longDimension * scale);
                }
                return Math.round(longDimension * scale) - 1;
            case 2:
                longDimension = 720;
                if (Math.round(longDimension * scale) % 2 == 0) {
                    return Math.round(longDimension * scale);
                }
                return Math.round(longDimension * scale) - 1;
            case 3:
                longDimension = 540;
                if (Math.round(longDimension * scale) % 2 == 0) {
                    return Math.round(longDimension * scale);
                }
                return Math.round(longDimension * scale) - 1;
            case 4:
                longDimension = 480;
                if (Math.round(longDimension * scale) % 2 == 0) {
                    return Math.round(longDimension * scale);
                }
                return Math.round(longDimension * scale) - 1;
            case 5:
                longDimension = 360;
                if (Math.round(longDimension * scale) % 2 == 0) {
                    return Math.round(longDimension * scale);
                }
                return Math.round(longDimension * scale) - 1;
            case 6:
                longDimension = 240;
                if (Math.round(longDimension * scale) % 2 == 0) {
                    return Math.round(longDimension * scale);
                }
                return Math.round(longDimension * scale) - 1;
        }
        return 720;
    }

    /**
     * getDefaultDisplay is deprecated, which is why the warning is suppressed.
     */
    @SuppressWarnings("deprecation")
    public static boolean isScreenAtLeast1080p(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        Point size = new Point();
        // getRealSize gives the full physical pixel size, system bars included, so the values can
        // be larger than the app's window.
        windowManager.getDefaultDisplay().getRealSize(size);
        int width = size.x;
        int height = size.y;
        // equal to or greater than 1080p, 1920x1080
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return width >= 1080;
        } else {
            return height >= 1080;
        }
    }

    /**
     * Same approach as isScreenAtLeast1080p with a 1440 threshold; it also logs the raw size at
     * debug level. Example: a portrait 1440x3200 screen returns true and a 1080x2400 one returns
     * false.
     */
    public static boolean isScreenAtLeast1440p(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        int width = size.x;
        int height = size.y;
        Log.d("XXXX", "width " + width + " height " + height);
        // equal to or greater than 1440p, 2560x1440
        int compare = 1440;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return width >= compare;
        } else {
            return height >= compare;
        }
    }


    public static void registerReceiverCompat(Service context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // On API 26 and above, registration goes through ChannelFactory.registerReceiver. Older
        // versions call the Service's own registerReceiver with the same receiver and filter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelFactory.registerReceiver(context, receiver, intentFilter);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }
    }
}
