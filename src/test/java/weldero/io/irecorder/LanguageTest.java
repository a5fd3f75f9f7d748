package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.recorder.RecorderUtils;
import weldero.io.irecorder.activity.FirstLanguageSelectionActivity;
import weldero.io.irecorder.activity.SplashActivityTQC;

/** App language: the splash's Start leads to the first language screen, where a tapped language is saved. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void startOpensLanguageScreenAndTappedLanguageIsSaved() throws InterruptedException {
        SplashActivityTQC splash = Robolectric.buildActivity(SplashActivityTQC.class).setup().get();
        for (int second = 0; second < 20 && !((View) splash.binding.l).isShown(); second++) {
            StartProgram.runMainLooper(1);
        }
        ((View) splash.binding.l).performClick();
        StartProgram.runMainLooper(1);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FirstLanguageSelectionActivity.class.getName(), next.getComponent().getClassName());

        FirstLanguageSelectionActivity languages = Robolectric.buildActivity(FirstLanguageSelectionActivity.class, next).setup().get();
        StartProgram.runMainLooper(1);
        RecyclerView list = (RecyclerView) languages.binding.lock;
        // Rows: English (United States), English (British), Tiếng Việt, Español, Galego, Deutsch, ...
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals("de", RecorderUtils.settings.getString("TAG_LANGUAGE", "default"));
        assertEquals("de", languages.selectedLanguage.languageCode);
    }

    /** Back to "default" after German: the app takes the device's language (English) again. */
    @Test
    public void defaultFollowsTheDeviceLanguage() {
        Application app = RuntimeEnvironment.getApplication();
        RecorderUtils.settings.edit().putString("TAG_LANGUAGE", "de").commit();
        RecorderUtils.applyLanguage(app);
        assertEquals("de", app.getResources().getConfiguration().locale.getLanguage());
        RecorderUtils.settings.edit().putString("TAG_LANGUAGE", "default").commit();
        RecorderUtils.applyLanguage(app);
        assertEquals("en", app.getResources().getConfiguration().locale.getLanguage());
    }
}
