/*
 * Supplies three tab fragments to a pager: a video list at index 0, photos at 1 and settings at 2.
 * Each getItem call first logs a tab analytics event, then returns a cached or new fragment. This
 * adapter is handed to the video and photo fragments as their handlers. The other methods work
 * through the host fragment or the optional fragment fields: starting floating controls or asking
 * for permissions, resetting photo selection and showing a count in a toolbar.
 */
package app.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import permissions.PermissionRequest;
import app.ui.MainFragment;
import app.ui.PhotoFragment;
import app.ui.SettingsFragment;
import app.ui.VideoListFragment;
import hosts.PermissionDialogHost;
import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;
import app.recorder.RecorderUtils;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * Keyed by boxed tab index; it only ever holds the video and photo fragments, each created on
     * first request.
     */
    public final HashMap fragments;
    public final MainFragment host;
    /**
     * These fields are not set in this class; refresh and updateTitle do nothing while the field
     * they read is null.
     */
    public MainFragment selectionFragment;
    public MainFragment photoFragment;
    public MainFragment helpFragment;
    public MainFragment settingsFragment;

    public MainPagerAdapter(FragmentManager fragmentManager, MainFragment host) {
        super(fragmentManager);
        this.host = host;
        this.fragments = new HashMap();
    }

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final Fragment getItem(int index) {
        try {
            if (index == 0) {
                // The analytics instance is created lazily and shared through RecorderUtils, so
                // only the first tab request calls getInstance.
                if (RecorderUtils.analytics == null) RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                FirebaseAnalytics nm = RecorderUtils.analytics;
                Intrinsics.checkNotNull(nm);
                nm.logEvent("on_tab_video", new Bundle());
            } else if (index == 1) {
                if (RecorderUtils.analytics == null) RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                FirebaseAnalytics nm = RecorderUtils.analytics;
                Intrinsics.checkNotNull(nm);
                nm.logEvent("on_tab_photo", new Bundle());
            } else if (index == 2) {
                if (RecorderUtils.analytics == null) RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                FirebaseAnalytics nm = RecorderUtils.analytics;
                Intrinsics.checkNotNull(nm);
                nm.logEvent("on_tab_setting", new Bundle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            RecorderUtils.analytics = null;
        }

        // Video and photo tabs are cached; the settings tab is created anew each time.
        if (index == 0) {
            if (fragments.get(index) == null) {
                VideoListFragment vf = new VideoListFragment();
                vf.deleteHandler = this;
                vf.saveHandler = this;
                vf.editMenu = this;
                vf.playHandler = this;
                fragments.put(index, vf);
            }
        } else if (index == 1) {
            if (fragments.get(index) == null) {
                PhotoFragment pf = new PhotoFragment();
                pf.tabAdapter = this;
                pf.resultAdapter = this;
                pf.parentAdapter = this;
                pf.detailAdapter = this;
                fragments.put(index, pf);
            }
        } else if (index == 2) {
            return new SettingsFragment();
        }
        // An index outside 0 to 2 has no entry and yields null, though getCount keeps the pager
        // within that range.
        return (Fragment) fragments.get(index);
    }

    public final void refresh() {
        if (photoFragment != null) {
            photoFragment.resetSelectionState();
        }
    }

    public final void requestPermissions() {
        if (host == null) return;
        int sdk = Build.VERSION.SDK_INT;
        // Nothing happens until the overlay permission is granted.
        if (!Settings.canDrawOverlays(host.getActivity())) return;
        // SDK 33 and later use mediaPermissions, older versions legacyPermissions; the array is
        // copied before it is passed on.
        String[] perms = sdk >= 33 ? RecorderUtils.mediaPermissions : RecorderUtils.legacyPermissions;
        // When b.z returns true for this list, floating controls start at once and no dialog is
        // shown.
        if (android.support.v4.media.session.b.z(ScreenCaptureApplication.instance, Arrays.copyOf(perms, perms.length))) {
            host.startFloatingControls();
            return;
        }
        String rationale = host.getString(R.string.permission_reason_notification_media_projection);
        Context ctx = host.getContext();
        if (ctx == null) return;
        // An empty rationale from the host falls back to the same string read through the
        // context's resources.
        if (TextUtils.isEmpty(rationale)) {
            rationale = ctx.getResources().getString(R.string.permission_reason_notification_media_projection);
        }
        String[] perms2 = sdk >= 33 ? RecorderUtils.mediaPermissions : RecorderUtils.legacyPermissions;
        // Only when b.z is still false for the context is a PermissionRequest built, with the
        // platform OK and Cancel labels, and handed to b.E.
        if (!android.support.v4.media.session.b.z(ctx, Arrays.copyOf(perms2, perms2.length))) {
            Intrinsics.checkNotNull(rationale);
            String[] rerms = Arrays.copyOf(perms2, perms2.length);
            PermissionDialogHost dialogHost = new PermissionDialogHost(host, 1);
            String positive = dialogHost.getContext().getString(android.R.string.ok);
            String negative = dialogHost.getContext().getString(android.R.string.cancel);
            PermissionRequest task = new PermissionRequest(dialogHost, rerms, rationale, positive, negative, -1);
            android.support.v4.media.session.b.E(task);
        }
    }

    public final void updateTitle(int count) {
        if (selectionFragment != null) {
            // The count is shown as plain text, so 3 becomes "3".
            String title = count + "";
            selectionFragment.binding.toolbarAlt.setTitle(title);
        }
    }
}
