package ads;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Closes the full-screen ad screen when the ad sends PUB_STAR_ACTION_STOP_AD (a local broadcast). */
public final class StopAdReceiver extends BroadcastReceiver {
    private final Activity activity;

    public StopAdReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
