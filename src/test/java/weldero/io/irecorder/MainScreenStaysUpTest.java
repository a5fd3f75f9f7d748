package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;

import app.ui.MainFragment;
import weldero.io.irecorder.activity.MainActivityTQC;
import weldero.io.irecorder.activity.SplashActivityTQC;

/** The main screen left open: its delayed interstitial gets no fill and the screen stays; a later tab tap asks for the interstitial again; back from the background the app-open ad is asked for once. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenStaysUpTest {

    private ActivityController<MainActivityTQC> main;

    @Test
    public void tabTapAfterIntervalAsksInterstitialAndShowsPage() throws Exception {
        openMain();
        StartProgram.runMainLooper(45);
        assertFalse(main.get().isFinishing());
        assertEquals(1, shows("YOUR_AD_UNIT_ID"));
        MainFragment fragment = (MainFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.container_main);
        fragment.binding.bottomNav.findViewById(R.id.recorder_tab_1).performClick();
        StartProgram.runMainLooper(3);
        assertEquals(2, shows("YOUR_AD_UNIT_ID"));
        assertEquals(1, fragment.binding.viewPager.getCurrentItem());
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void backFromBackgroundAsksAppOpenAdOnce() throws Exception {
        openMain();
        main.pause();
        StartProgram.runMainLooper(1);
        main.stop();
        StartProgram.runMainLooper(1);
        main.start().resume();
        StartProgram.runMainLooper(2);
        assertEquals(1, shows("YOUR_OPEN_AD_ID"));
        assertFalse(main.get().isFinishing());
    }

    /** The screen closes, so the process lifecycle's count of started screens ends at zero for the next test. */
    @After
    public void closeMain() throws InterruptedException {
        if (main != null) {
            main.pause();
            StartProgram.runMainLooper(1);
            main.stop().destroy();
        }
    }

    /**
     * A later open (onboarding done, installed days ago) from the launcher: the splash goes on to the main screen and
     * ends. The process lifecycle's provider starts first, as the system starts the manifest's providers with the app
     * (Robolectric creates them only when asked).
     */
    private void openMain() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("tag_fist_open_app", false).commit();
        app.getSharedPreferences("AppOpenPreferences", 0).edit()
                .putLong("FirstOpenDate", System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000L).commit();
        ShadowSettings.setCanDrawOverlays(true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivityTQC> splash = Robolectric.buildActivity(SplashActivityTQC.class, launch).setup();
        Intent next = null;
        for (int second = 0; second < 30 && next == null; second++) {
            StartProgram.runMainLooper(1);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertEquals(MainActivityTQC.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        splash.pause();
        main = Robolectric.buildActivity(MainActivityTQC.class, next).setup();
        splash.stop().destroy();
        StartProgram.runMainLooper(2);
    }

    /** How often the ad stand-in was asked to show the given ad unit on this main screen. */
    private int shows(String adUnit) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WeldeRoAdManager")) {
            if (item.msg.startsWith("show " + adUnit + " on " + main.get() + ":")) {
                count++;
            }
        }
        return count;
    }
}
