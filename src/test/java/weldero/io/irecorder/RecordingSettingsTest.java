package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.SettingsFragment;
import weldero.io.irecorder.activity.MainActivityTQC;
import weldero.io.irecorder.activity.SplashActivityTQC;

/** Recording settings: the main screen's settings tab saves a picked frame rate and shows it. */
@RunWith(RobolectricTestRunner.class)
public class RecordingSettingsTest {

    @Test
    public void pickedFrameRateIsSavedAndShown() throws InterruptedException {
        Robolectric.buildActivity(SplashActivityTQC.class).setup();
        FragmentActivity main = Robolectric.buildActivity(MainActivityTQC.class).setup().get();
        StartProgram.runMainLooper(2);
        SettingsFragment settings = StartProgram.mainTab(main, SettingsFragment.class);
        assertEquals("30", settings.binding.fpsText.getText().toString().replace(" FPS", ""));

        settings.binding.fpsRow.performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("60 FPS", choices.getAdapter().getItem(1));
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        StartProgram.runMainLooper(0);

        SharedPreferences recording = main.getSharedPreferences("screen_record", 0);
        assertEquals(1, recording.getInt("fps", -1));
        assertEquals("60 FPS", recording.getString("text_fps", null));
        assertEquals("60 FPS", settings.binding.fpsText.getText().toString());
    }
}
