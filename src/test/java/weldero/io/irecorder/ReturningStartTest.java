package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import weldero.io.irecorder.activity.MainActivityTQC;
import weldero.io.irecorder.activity.SplashActivityTQC;

/** A later open (onboarding done, installed days ago): the splash shows its loading view instead of the Start button, and after its wait goes on to the main screen by itself. */
@RunWith(RobolectricTestRunner.class)
public class ReturningStartTest {

    @Test
    public void laterOpenWithoutAdGoesToMainScreen() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("tag_fist_open_app", false).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("AppOpenPreferences", 0).edit()
                .putLong("FirstOpenDate", System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000L).commit();
        ShadowSettings.setCanDrawOverlays(true);

        SplashActivityTQC splash = Robolectric.buildActivity(SplashActivityTQC.class).setup().get();
        assertEquals(View.VISIBLE, ((View) splash.binding.f).getVisibility());
        Intent next = null;
        for (int second = 0; second < 30 && next == null; second++) {
            StartProgram.runMainLooper(1);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivityTQC.class.getName(), next.getComponent().getClassName());
    }
}
