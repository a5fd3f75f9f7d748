/*
 * Drives the draw-over-other-apps permission step. requestOverlayPermission opens the system
 * settings page for this package with request code 1222. onActivityResult then checks
 * Settings.canDrawOverlays and either shows a toast or starts MainActivityTQC and finishes the
 * hosting PermissionActivityTQC. A runtime-permission launcher is also registered when the
 * fragment is constructed.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callback.SessionCallback;
import androidx.core.content.ContextCompat;
import app.editor.AdFragment;
import app.landing.ActivityClickListener;
import app.layoutbinding.ButtonBindingBase;
import app.monitor.MonitorTask;

import weldero.io.irecorder.activity.MainActivityTQC;
import weldero.io.irecorder.activity.PermissionActivityTQC;

public class OverlayPermissionFragment extends AdFragment {

    public PermissionActivityTQC activity;
    public ButtonBindingBase binding;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Registered in a field initializer because AndroidX requires launchers to be registered
     * before the fragment is created; results go to SessionCallback(this, 2).
     */
    public final ActivityResultLauncher permissionLauncher = this
            .registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    new SessionCallback(this, 2));

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ButtonBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, 2131558652, container, false); // init binding
        return binding.i;
    }

    @Override
    public final void setupViews() {
        // Same light-status-bar pattern as MainFragment.setLightStatusBar, but with a resource
        // color instead of white.
        int backgroundColor = ContextCompat.getColor(requireActivity(), 2131099724);
        int flags = requireActivity().getWindow().getDecorView().getSystemUiVisibility();
        // OR sets the light status bar flag.
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(flags);
        requireActivity().getWindow().setStatusBarColor(backgroundColor);

        binding.closeButton.setOnClickListener(new ActivityClickListener(this,19));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1222 matches the request code used by requestOverlayPermission; other codes are ignored.
        if (requestCode == 1222) {
            if (!Settings.canDrawOverlays(attachedContext)) {
                // The message is three resource strings joined with single spaces.
                Toast.makeText(attachedContext,
                                getResources().getString(2131951805) + " " + getResources().getString(2131951617) + " " +
                                        getString(2131951618), Toast.LENGTH_SHORT)
                        .show();
            } else {
                // activity may be null; then no navigation happens, but the MonitorTask below is
                // still posted.
                if(activity != null){
                    PermissionActivityTQC.overlayRequested = false;
                    activity.startActivity(new Intent(activity.getApplicationContext(), MainActivityTQC.class));
                    activity.finish();
                }
                // MonitorTask(22) runs on the main thread 1500 ms later, whether or not an
                // activity was present.
                handler.postDelayed(new MonitorTask(22), 1500);
            }
        }
    }

    public final void requestOverlayPermission() {
        // The "package:" URI points the settings screen at this app's own entry.
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + requireActivity().getPackageName()));
        startActivityForResult(intent, 1222);
    }
}
