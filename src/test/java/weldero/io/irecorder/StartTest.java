package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weldero.io.irecorder.activity.SplashActivityTQC;

/** The program starts from its Application and launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallSplashShowsStartButtonAndPrivacyText() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivityTQC.class.getName(), launch.getComponent().getClassName());
        SplashActivityTQC splash = Robolectric.buildActivity(SplashActivityTQC.class, launch).setup().get();
        TextView start = splash.findViewById(2131362799);
        // The splash's animations wait for the Lottie file, which loads on its own thread.
        for (int second = 0; second < 20 && !start.isShown(); second++) {
            StartProgram.runMainLooper(1);
        }
        assertTrue(start.isShown());
        assertEquals(splash.getString(R.string.screens_splash_start), start.getText().toString());
        TextView privacy = splash.findViewById(2131362791);
        assertTrue(privacy.isShown());
        assertTrue(privacy.getText().toString().contains(splash.getString(2131952063)));
    }
}
