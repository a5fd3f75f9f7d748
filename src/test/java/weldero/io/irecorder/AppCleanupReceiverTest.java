package weldero.io.irecorder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import ad.util.AppCleanupReceiver;

/** The user-unlock receiver refreshes the apps on the first broadcast and then unregisters itself. */
@RunWith(RobolectricTestRunner.class)
public class AppCleanupReceiverTest {

    @Test
    public void firstUnlockBroadcastIsTheOnlyOneHandled() {
        Application app = RuntimeEnvironment.getApplication();
        AppCleanupReceiver receiver = new AppCleanupReceiver(app);
        app.registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_UNLOCKED));
        assertTrue(registered(app, receiver));

        app.sendBroadcast(new Intent(Intent.ACTION_USER_UNLOCKED));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(registered(app, receiver));
    }

    private static boolean registered(Application app, AppCleanupReceiver receiver) {
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver == receiver) {
                return true;
            }
        }
        return false;
    }
}
