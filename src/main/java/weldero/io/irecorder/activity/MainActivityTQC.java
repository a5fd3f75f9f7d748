/*
 * Hosts MainFragment in container_main and connects the floating controls, interstitial ad and
 * analytics to it. onCreate handles notification permission on API 33 and up, starts
 * FloatingControlService when b.z passes, restores its overlay if the service is already running,
 * and schedules the interstitial. A "setting" action extra sets startOnSettings at launch, or
 * moves an existing MainFragment to page 2 through onNewIntent. Back first cancels any photo or
 * video selection, and onDestroy clears the adapters' static selection flags.
 */
package weldero.io.irecorder.activity;

import audio.DelayedShowRunnable;

import review.ReviewListenerWrapper;

import app.splash.BaseAdActivity;

import app.ui.adapter.MediaAdapter;
import app.ui.adapter.RecordingListAdapter;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.b;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.util3.CommonUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import app.ui.MainFragment;

import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.service.FloatingControlService;

import ad.InterstitialAdManager;

import app.recorder.RecorderUtils;

public class MainActivityTQC extends BaseAdActivity {
    /**
     * True when the launching intent carried the action "setting". The value is copied into
     * MainFragment.startOnSettings before the fragment is committed.
     */
    public boolean openedFromSettings;

    /**
     * Registered at field init, before the activity starts, as registerForActivityResult requires.
     * ReviewListenerWrapper mode 15 receives the grant result.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new ReviewListenerWrapper(this, 15)
    );

    public final void startFloatingControlsIfGranted() {
        // API 33 and later use RecorderUtils.mediaPermissions and older versions use
        // legacyPermissions. The service starts only if b.z returns true for a copy of that array.
        String[] permsToCheck = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? RecorderUtils.mediaPermissions
                : RecorderUtils.legacyPermissions;

        if (b.z(this, Arrays.copyOf(permsToCheck, permsToCheck.length))) {
            startService(new Intent(this, FloatingControlService.class));
        }
    }

    @Override
    public final void onBackPressed() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container_main);

        // When MainFragment is showing and in photo or video selection, back only clears the
        // selection.
        if (currentFragment instanceof MainFragment) {
            MainFragment mainFragment = (MainFragment) currentFragment;

            if (mainFragment.photoSelectionActive || mainFragment.videoSelectionActive) {
                mainFragment.resetSelectionState();
            } else {
                super.onBackPressed();
            }
        } else {
            SharedPreferences sharedPreferences = RecorderUtils.settings;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settings");
                throw null;
            }

            // The "fist_open" key defaults to true. On the first back press from another fragment,
            // false is written with a synchronous commit and the home screen opens, and then the
            // normal back handling still runs.
            boolean firstOpen = sharedPreferences.getBoolean("fist_open", true);

            if (firstOpen) {
                SharedPreferences.Editor editor = RecorderUtils.settingsEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }

                editor.putBoolean("fist_open", false).commit();

                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }

            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From API 33 on, when a rationale is due, notification permission is requested with code
        // 1234 before the layout is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (CommonUtils.checkPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                    && shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                CommonUtils.requestPermissionsCompat(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1234);
            }
        }

        setContentView(2131558435);

        // Only an "action" value equal to "setting" sets the flag. It has to be read before
        // MainFragment is created below.
        final Intent fromIntent = getIntent();
        if (fromIntent != null && fromIntent.getExtras() != null) {
            final Bundle bundle = fromIntent.getExtras();

            if (bundle.containsKey("action") && bundle.get("action").equals("setting"))
                openedFromSettings = true;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        MainFragment mainFragment = new MainFragment();
        mainFragment.startOnSettings = openedFromSettings;

        fragmentTransaction.replace(R.id.container_main, mainFragment);
        fragmentTransaction.commit();

        // If the permission is already granted, the controls start. If no rationale is due, the
        // launcher asks instead. When a rationale is due, the request made before setContentView
        // covers it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (CommonUtils.checkPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                startFloatingControlsIfGranted();
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        } else {
            // Before API 33, notification permission needs no runtime grant, so only the check
            // inside startFloatingControlsIfGranted applies.
            startFloatingControlsIfGranted();
        }

        // Scans the running services for FloatingControlService. On the first match, the static
        // instance is refreshed and, if the service reports running, its overlay is restored.
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service :
                manager.getRunningServices(Integer.MAX_VALUE)) {
            if (FloatingControlService.class.getName().equals(service.service.getClassName())) {
                FloatingControlService instance = FloatingControlService.getInstance();
                FloatingControlService.instance = instance;
                if (instance.running)
                    FloatingControlService.getInstance().restoreOverlay();
                break;
            }
        }

        InterstitialAdManager manager2 = InterstitialAdManager.getInstance();
        // The manager keeps a reference to the current activity. If it has not shown yet,
        // DelayedShowRunnable is posted after InterstitialAdManager.getDelay() milliseconds.
        manager2.activity = this;
        if (!manager2.isShown) {
            long delay = InterstitialAdManager.getDelay();

            new Handler(Looper.getMainLooper())
                    .postDelayed(new DelayedShowRunnable(manager2, 9, this), delay);
        }

        try {
            if (RecorderUtils.analytics == null) {
                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
            }
            FirebaseAnalytics appAnalytics = RecorderUtils.analytics;
            Intrinsics.checkNotNull(appAnalytics);
            Bundle eventBundle = new Bundle();
            appAnalytics.logEvent("on_main", eventBundle);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError m) {
            RecorderUtils.analytics = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();

            // An existing MainFragment is switched to the recorder_tab_2 tab and page index 2
            // rather than being recreated.
            if (bundle.containsKey("action") && bundle.get("action").equals("setting")) {
                Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container_main);
                if (currentFragment instanceof MainFragment) {
                    MainFragment mainFragment = (MainFragment) currentFragment;
                    mainFragment.binding.bottomNav.setSelectedItemId(R.id.recorder_tab_2);
                    mainFragment.binding.viewPager.setCurrentItem(2);
                }
            }
        }

        super.onNewIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        // Points the interstitial manager back at this activity each time it returns to the
        // foreground.
        manager.activity = this;
    }

    @Override
    public final void onDestroy() {
        // The selection flags are static, so they are cleared here to keep a new instance from
        // opening in selection mode.
        RecordingListAdapter.selectionMode = false;
        MediaAdapter.selectionMode = false;
        super.onDestroy();
    }
}
