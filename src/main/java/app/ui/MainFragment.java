/*
 * Hosts the pager whose pages 0, 1 and 2 are the video, photo and settings tabs, along with the
 * bottom navigation, two toolbars and a banner ad. setupViews wires the adapter and listeners and
 * posts a 30-second delayed task. Each permission or activity-result path picks a permission array
 * by SDK level, passes it to the same check, and on success calls startFloatingControls, which
 * starts the floating service and reloads the media tabs. PhotoFragment.selectItem sets
 * photoSelectionActive and swaps in toolbarAlt. resetSelectionState, resetPhotoTab and
 * resetVideoTab undo that by clearing the flags, the static adapter selection modes and the
 * per-item selected marks.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import app.editor.AdFragment;
import app.layoutbinding.MainBindingBase;
import model.MediaItem;
import model.VideoItem;
import app.nativead.PlayableWebCallback;
import app.navigation.AppRoot;
import permissions.PermissionCallbacks;
import permissions.PermissionDialog;
import app.recorder.RecorderUtils;
import androidx.core.content.res.ResourcesCompat;
import app.ui.adapter.MainPagerAdapter;
import app.ui.adapter.MediaAdapter;
import app.ui.adapter.RecordingListAdapter;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.gms.common.api.internal.F_2;

import io.weldero.mobile.ads.base.BannerAdRequest;

import java.util.ArrayList;
import java.util.Arrays;

import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.service.FloatingControlService;

public class MainFragment extends AdFragment implements
        PermissionCallbacks {

    /**
     * Inflated in onCreateView; the toolbar, pager and navigation code below reads it, so it must
     * run after onCreateView.
     */
    public MainBindingBase binding;
    public MainPagerAdapter pagerAdapter;
    /**
     * Storage and audio permissions checked by showPermissionRationale; on API 30 and above the
     * write-storage entry is dropped before the check.
     */
    public final String[] permissions =
            new String[]{
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.RECORD_AUDIO"
            };
    /**
     * Last bottom-navigation item checked by TabPageChangeListener, kept so it can be unchecked on
     * the next page change; null until the first change.
     */
    public MenuItem selectedNavItem;
    /**
     * Runnable posted by setupViews with a 30 000 ms delay, removed again in onDestroy or before
     * setupViews posts a new one.
     */
    public F_2 pendingTimeout;
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * startOnSettings makes setupViews open page 2. The selection flags are set when a tab enters
     * selection mode (the photo one by PhotoFragment.selectItem) and cleared by resetPhotoTab and
     * resetVideoTab.
     */
    public boolean startOnSettings, photoSelectionActive, videoSelectionActive;


    /**
     * Always ORs in the light-status-bar flag and sets a white bar, unlike toggleLightStatusBar,
     * which flips the flag. It is skipped when no activity is attached, and any exception is only
     * printed.
     */
    public final void setLightStatusBar() {
        if(getActivity() != null) {
            try {
                int flags = requireActivity().getWindow().getDecorView().getSystemUiVisibility();
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                requireActivity().getWindow().getDecorView().setSystemUiVisibility(flags);
                requireActivity().getWindow().setStatusBarColor(Color.WHITE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void showPermissionRationale() {

        String[] permissions = this.permissions;

        // From API 30, WRITE_EXTERNAL_STORAGE is filtered out, so the three-entry array becomes
        // READ_EXTERNAL_STORAGE and RECORD_AUDIO.
        if (Build.VERSION.SDK_INT >= 30) {
            ArrayList<String> list = new ArrayList<>();
            for (String next : permissions) {
                if (!next.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    list.add(next);
                }
            }
            String[] strArr = new String[list.size()];
            list.toArray(strArr);
            permissions = strArr;
        }

        // Stops at the first permission for which no rationale should be shown and opens one
        // dialog with request code 16061. If every permission still wants a rationale, nothing is
        // shown.
        for (String str : Arrays.asList(permissions)) {
            if (!shouldShowRequestPermissionRationale(str)) {
                Context context = getContext();
                // TextUtils.isEmpty(null) is true, so each of these four strings always comes from
                // resources and the null branch is never taken.
                String str2 = TextUtils.isEmpty(null) ? context.getString(2131952067) : null;
                String str3 = TextUtils.isEmpty(null) ? context.getString(2131952136) : null;
                String str4 = TextUtils.isEmpty(null) ? context.getString(android.R.string.ok) : null;
                String str5 = TextUtils.isEmpty(null) ? context.getString(android.R.string.cancel) : null;
                new PermissionDialog(this, str2, str3, str4, str5, 16061).show();
                return;
            }
        }
    }

    @Override
    public final void onPermissionsGranted(ArrayList allowedPermission) {
        // The application instance, not the fragment's context, goes to the check;
        // checkNotNullParameter throws if it is null.
        ScreenCaptureApplication context = ScreenCaptureApplication.instance;
        Intrinsics.checkNotNullParameter(context, "context");
        String[] legacy = RecorderUtils.legacyPermissions;
        String[] permissions = RecorderUtils.mediaPermissions;
        // API 33 and above use RecorderUtils.mediaPermissions and older releases use
        // legacyPermissions. The same choice recurs in onActivityResult,
        // onRequestPermissionsResult, PhotoFragment and TabPageChangeListener.
        if(android.support.v4.media.session.b.z(context, android.os.Build.VERSION.SDK_INT >= 33 ? permissions : legacy)) {
            startFloatingControls();
        }
    }

    /**
     * Starts FloatingControlService, then walks each pager page. For pages already added, it hides
     * the permission footer and reloads media; the settings page is left alone.
     */
    public final void startFloatingControls() {
        Intent serviceIntent = new Intent(attachedContext, FloatingControlService.class);
        attachedContext.startService(serviceIntent);
        PagerAdapter adapter = binding.viewPager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // Obtains the page object for position i from the adapter; the cast requires every
                // page to be a Fragment.
                Fragment fragment = (Fragment)binding.viewPager.getAdapter().
                        instantiateItem(binding.viewPager, i);
                if (fragment.isAdded()) {

                    if (fragment instanceof VideoListFragment) {
                        ((VideoListFragment) fragment).binding.footerLayout.setVisibility(View.GONE);
                        ((VideoListFragment) fragment).loadVideos();
                    } else if (fragment instanceof PhotoFragment) {
                        ((PhotoFragment) fragment).binding.bottomLayout.setVisibility(View.GONE);
                        ((PhotoFragment) fragment).loadImages();
                    } else if (fragment instanceof SettingsFragment) {
                        // The settings tab needs no refresh
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        ScreenCaptureApplication context = ScreenCaptureApplication.instance;
        Intrinsics.checkNotNullParameter(context, "context");

        String[] legacy = RecorderUtils.legacyPermissions;
        String[] permissions = RecorderUtils.mediaPermissions;
        if(android.support.v4.media.session.b.z(context, android.os.Build.VERSION.SDK_INT >= 33 ? permissions : legacy)) {
            startFloatingControls();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding =
                (MainBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, 2131558536, container, false);
        return binding.i;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the delayed runnable keeps it from running against this fragment after it is
        // destroyed.
        if(mHandler != null && pendingTimeout != null) mHandler.removeCallbacks(pendingTimeout);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // b.D receives the raw result with this fragment as the callback target. The floating
        // controls are then started here only on API 33+ when overlay drawing is already allowed.
        android.support.v4.media.session.b.D(i, strArr, iArr, this);
        if(android.os.Build.VERSION.SDK_INT >= 33 && android.provider.Settings.canDrawOverlays(getActivity())){
            ScreenCaptureApplication context = ScreenCaptureApplication.instance;
            Intrinsics.checkNotNullParameter(context, "context");

            String[] legacy = RecorderUtils.legacyPermissions;
            String[] permissions = RecorderUtils.mediaPermissions;
            if(android.support.v4.media.session.b.z(context, android.os.Build.VERSION.SDK_INT >= 33 ? permissions : legacy)) {
                startFloatingControls();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The banner uses the same accent color resource as toggleLightStatusBar and fills
        // contentFrame. Any failure while building or loading it is printed, and the rest of the
        // view stays usable.
        try {
            if (getActivity() != null) {
                BannerAdRequest bannerAdRequest = new BannerAdRequest.Builder(getActivity())
                        .colorCTA(ResourcesCompat.getColor(getResources(), 2131099760, null))
                        .tag(BannerAdRequest.AdTag.Medium).withView(binding.contentFrame).build();
                adController.loadAndShow("YOUR_BANNER_AD_UNIT_ID", bannerAdRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setupViews() {
        setLightStatusBar();
        binding.toolbar.inflateMenu(2131689475);
        binding.toolbar.setOnMenuItemClickListener(new ActionMenuListener(this,0));
        binding.bottomNav.setOnNavigationItemSelectedListener(new AppRoot(this));
        pagerAdapter = new MainPagerAdapter(this.getChildFragmentManager(), this);
        // All four adapter back-references point at this fragment; PhotoFragment.selectItem
        // reaches these toolbars through a MainPagerAdapter's helpFragment.
        pagerAdapter.selectionFragment = this;
        pagerAdapter.helpFragment = this;
        pagerAdapter.photoFragment = this;
        pagerAdapter.settingsFragment = this;
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps every page within three positions of the current one alive, so with
        // pages 0 to 2 none is destroyed when switching tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setPagingEnabled(false);
        binding.viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        binding.bottomBar.setVisibility(View.GONE);

        // Removing any earlier runnable first means repeated setupViews calls leave only one
        // 30-second task pending.
        if(pendingTimeout != null) mHandler.removeCallbacks(pendingTimeout);
        pendingTimeout = new F_2(this, 28);
        mHandler.postDelayed(pendingTimeout, 30000); // 30 seconds timeout

        binding.bottomCard.setOnClickListener(new PlayableWebCallback(this,19));
        getActivity();

        // Page 2 is the settings tab; selecting the nav item and the page together keeps them in
        // step.
        if (startOnSettings) {
            binding.bottomNav.setSelectedItemId(R.id.recorder_tab_2);
            binding.viewPager.setCurrentItem(2);
        }
    }

    /**
     * XOR flips the light flag: a light bar turns dark and a dark one turns light.
     * PhotoFragment.selectItem calls this on entering selection mode, and resetPhotoTab later
     * forces the flag back on through setLightStatusBar.
     */
    public final void toggleLightStatusBar() {
        int colorCTA = ContextCompat.getColor(requireActivity(), 2131099760);
        int flags = requireActivity().getWindow().getDecorView().getSystemUiVisibility();
        flags ^= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(flags);
        requireActivity().getWindow().setStatusBarColor(colorCTA);
    }

    // Reset both tabs if needed
    public final void resetSelectionState() {
        if (photoSelectionActive) {
            resetPhotoTab();
        }
        if (videoSelectionActive) {
            resetVideoTab();
        }
    }

    /**
     * Clears the static MediaAdapter.selectionMode even if page 1 is not a PhotoFragment; toolbars
     * and item marks are reset only when it is.
     */
    public final void resetPhotoTab() {
        photoSelectionActive = false;
        // The title goes back to a selected count of 0 for the next selection.
        binding.toolbarAlt.setTitle(String.valueOf(0));
        Fragment photoFragment = pagerAdapter.getItem(1);

        MediaAdapter.selectionMode = false;
        if (photoFragment instanceof PhotoFragment) {
            binding.toolbarAlt.getMenu().clear();
            binding.toolbarAlt.setVisibility(View.GONE);
            binding.toolbar.setVisibility(View.VISIBLE);
            ((PhotoFragment) photoFragment).selectionMode = false;
            MediaAdapter photoAdapter = ((PhotoFragment) photoFragment).photoAdapter;
            // Clears every item's selected mark so the notify redraws the grid with nothing
            // selected.
            for (Object item : photoAdapter.items) {
                ((MediaItem) item).selected = false;
            }
            photoAdapter.notifyDataSetChanged();
        }
        // Re-applies the light status bar, undoing the flip made by toggleLightStatusBar on entry.
        setLightStatusBar();
    }

    /**
     * Same steps as resetPhotoTab for the video tab at page 0, using the static
     * RecordingListAdapter.selectionMode.
     */
    public final void resetVideoTab() {
        videoSelectionActive = false;
        binding.toolbarAlt.setTitle(String.valueOf(0));
        Fragment videoFragment = pagerAdapter.getItem(0);
        RecordingListAdapter.selectionMode = false;
        if (videoFragment instanceof VideoListFragment) {
            binding.toolbarAlt.getMenu().clear();
            binding.toolbarAlt.setVisibility(View.GONE);
            binding.toolbar.setVisibility(View.VISIBLE);
            ((VideoListFragment) videoFragment).editing = false;
            RecordingListAdapter videoAdapter = ((VideoListFragment) videoFragment).adapter;
            // The cast treats the adapter's items as VideoItem objects; each selected mark is
            // cleared before notifyDataSetChanged redraws.
            for (VideoItem item : (ArrayList<VideoItem>) videoAdapter.items) {
                item.selected = false;
            }
            videoAdapter.notifyDataSetChanged();
        }
        setLightStatusBar();
    }
}
