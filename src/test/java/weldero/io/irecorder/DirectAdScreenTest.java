package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.util2.AdHelper;
import app.nativead.AdInfo;
import app.nativead.AdShowParams;
import app.nativead.ImaAdRenderer;
import io.weldero.mobile.ads.directad.FullDirectAdActivity;

/** The full-screen direct ad opened with its tag: it shows the tag's text and the countdown, and closes when the countdown ends. */
@RunWith(RobolectricTestRunner.class)
public class DirectAdScreenTest {

    @Test
    public void taggedDirectAdShowsTextAndCountdown() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AdInfo info = new AdInfo();
        info.durationMillis = 5000L;
        ImaAdRenderer renderer = new ImaAdRenderer(info);
        renderer.render(app, true);
        AdHelper.openFullScreenAd(app, renderer, AdShowParams.Interstitial, "1233/99228313582");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        FullDirectAdActivity ad = Robolectric.buildActivity(FullDirectAdActivity.class, intent).setup().get();
        StartProgram.runMainLooper(1);
        assertEquals("Tap to open 1233/99228313582", ((TextView) ad.findViewById(R.id.native_text_binding)).getText().toString());
        assertEquals("4", ((TextView) ad.findViewById(R.id.direct_ad_countdown)).getText().toString());
        StartProgram.runMainLooper(5);
        assertTrue(ad.isFinishing());
    }
}
