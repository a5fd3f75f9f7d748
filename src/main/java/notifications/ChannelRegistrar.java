package notifications;

import android.app.Notification;
import android.app.NotificationChannel;

/** Channel settings that keep the recorder's notifications private. */
public final class ChannelRegistrar {

    private ChannelRegistrar() {
    }

    public static void hideOnLockScreen(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
    }
}
