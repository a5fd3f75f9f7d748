package channel;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.VibrationEffect;

/** API 26+ helpers of the recorder: notification channels, receivers and vibration. */
public final class ChannelFactory {

    public static final String RECORDING_CHANNEL_ID = "recording_notification_channel_id1003";
    public static final String CONTROL_CHANNEL_ID = "floating_control_channel_id1002";

    private ChannelFactory() {
    }

    /** The channel of the "recording" notification (5111). */
    public static NotificationChannel createRecordingChannel() {
        return new NotificationChannel(RECORDING_CHANNEL_ID, "Screen recording", NotificationManager.IMPORTANCE_LOW);
    }

    /** The channel of the floating control notification (101). */
    public static NotificationChannel createControlChannel() {
        return new NotificationChannel(CONTROL_CHANNEL_ID, "Floating controls", NotificationManager.IMPORTANCE_LOW);
    }

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void disableLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void disableSound(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    /**
     * Registers a receiver of the app's own broadcasts. From API 33 a receiver must say whether other
     * apps may reach it; these are not exported.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /** The short buzz felt when a bubble reaches the close target. */
    public static VibrationEffect vibrationEffect() {
        return VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
