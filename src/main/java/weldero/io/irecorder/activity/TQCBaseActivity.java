package weldero.io.irecorder.activity;

import android.content.Intent;
import android.provider.Settings;

import app.recorder.RecorderUtils;
import app.splash.BaseAdActivity;

/**
 * Base of the loading screen: goHome leaves it for the next screen, as the splash does. A first
 * open goes to language selection (no language chosen yet) or to the intro slides; later opens go
 * to the main screen, or to the permission screen while drawing over other apps is not allowed.
 */
public abstract class TQCBaseActivity extends BaseAdActivity {

    public void goHome() {
        boolean firstOpen = RecorderUtils.settings.getBoolean("tag_fist_open_app", true);
        String language = RecorderUtils.settings.getString("TAG_LANGUAGE", "default");
        Intent intent;
        if (firstOpen && (language == null || language.equals("default"))) {
            intent = new Intent(this, FirstLanguageSelectionActivity.class);
        } else if (firstOpen) {
            intent = new Intent(this, SliderActivity.class);
            intent.putExtra("IS_START_FROM_SPLASH", true);
        } else if (!Settings.canDrawOverlays(this)) {
            intent = new Intent(this, PermissionActivityTQC.class);
        } else {
            intent = new Intent(this, MainActivityTQC.class);
        }
        startActivity(intent);
        finish();
    }
}
