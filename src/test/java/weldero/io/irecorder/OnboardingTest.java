package weldero.io.irecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import app.ui.OverlayPermissionFragment;

import weldero.io.irecorder.activity.MainActivityTQC;
import weldero.io.irecorder.activity.PermissionActivityTQC;
import weldero.io.irecorder.activity.SliderActivity;

/** Onboarding: Done on the last intro slide saves the first-open flag as false and opens the permission screen, whose Allow leads on to the main screen once overlays are granted. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void introDoneSavesFirstOpenAndPermissionGrantOpensMain() throws InterruptedException {
        Intent fromSplash = new Intent(RuntimeEnvironment.getApplication(), SliderActivity.class).putExtra("IS_START_FROM_SPLASH", true);
        SliderActivity slider = Robolectric.buildActivity(SliderActivity.class, fromSplash).setup().get();
        StartProgram.runMainLooper(1);
        for (int slide = 0; slide < 3; slide++) {
            Button button = findButton(slider.getWindow().getDecorView(), slide < 2 ? "Next" : "Done");
            button.performClick();
            StartProgram.runMainLooper(1);
        }

        assertFalse(PreferenceManager.getDefaultSharedPreferences(slider).getBoolean("tag_fist_open_app", true));
        Intent next = shadowOf(slider).getNextStartedActivity();
        assertEquals(PermissionActivityTQC.class.getName(), next.getComponent().getClassName());
        assertTrue(slider.isFinishing());

        // Permission screen: Allow opens the overlay setting; once it is granted there, the main screen opens.
        PermissionActivityTQC permission = Robolectric.buildActivity(PermissionActivityTQC.class, next).setup().get();
        StartProgram.runMainLooper(1);
        OverlayPermissionFragment fragment = (OverlayPermissionFragment) permission.getSupportFragmentManager().findFragmentById(R.id.container_overlay);
        fragment.binding.closeButton.performClick();
        Intent settings = shadowOf(permission).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(permission).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals(MainActivityTQC.class.getName(), shadowOf(permission).getNextStartedActivity().getComponent().getClassName());
        assertTrue(permission.isFinishing());
    }

    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
