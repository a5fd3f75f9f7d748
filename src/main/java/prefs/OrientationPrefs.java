package prefs;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import channel.ChannelFactory;
import compat.NotificationBuilder;

import weldero.io.irecorder.R;

/**
 * The recording settings kept in the "screen_record" preferences: resolution, orientation and the
 * file name prefix. Also posts the "rendering" notification (123) that the save screen cancels.
 */
public class OrientationPrefs {

    public static final String PREFS = "screen_record";
    public static final int RENDER_NOTIFICATION_ID = 123;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The resolution index of the settings list; 0 is the highest the screen allows. */
    public static int getResolutionIndex(Context context) {
        return prefs(context).getInt("resolution_index", 0);
    }

    public static void setResolutionIndex(int index, Context context) {
        prefs(context).edit().putInt("resolution_index", index).apply();
    }

    public static void setResolutionText(Context context, String text) {
        prefs(context).edit().putString("text_resolution", text).apply();
    }

    /** Same as getResolutionIndex: the index that the quality tables of RecorderUtils2 take. */
    public static int getQuality(Context context) {
        return getResolutionIndex(context);
    }

    /** 0 auto (follows the screen), 1 landscape, 2 portrait. */
    public static int getQualityType(Context context) {
        return prefs(context).getInt("orientation", 0);
    }

    public static int getOrientationIndex(Context context) {
        return getQualityType(context);
    }

    /** The prefix of recording file names. */
    public static String getNamePrefix(Context context) {
        return prefs(context).getString("name_prefix", "Recorder_");
    }

    public static void setNamePrefix(Context context, String prefix) {
        prefs(context).edit().putString("name_prefix", prefix).apply();
    }

    public static String getFileNamePrefix(Context context) {
        return getNamePrefix(context);
    }

    /** Shows the ongoing "rendering" notification while an edit runs; title null uses the default text. */
    public static void onRenderStart(Context context, String title) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(ChannelFactory.createControlChannel());
        }
        NotificationBuilder builder = new NotificationBuilder(context, ChannelFactory.CONTROL_CHANNEL_ID);
        builder.contentTitle = NotificationBuilder.toCharSequence(
                title != null ? title : context.getString(R.string.rendering_video));
        builder.notification.icon = R.drawable.ic_noti_logo;
        builder.addFlag(2);
        try {
            manager.notify(RENDER_NOTIFICATION_ID, builder.build());
        } catch (RuntimeException e) {
            // POST_NOTIFICATIONS not granted (API 33+): the render goes on without it.
        }
    }
}
