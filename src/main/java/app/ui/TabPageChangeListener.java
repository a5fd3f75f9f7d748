/*
 * Keeps MainFragment in step with the pager. On each page selection it ends selection mode in the
 * tab being left and sets the toolbar's delete item visibility. It also logs a per-tab analytics
 * event and moves the bottom-navigation check mark to the matching item.
 */
package app.ui;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.recorder.RecorderUtils;
import kotlin.jvm.internal.Intrinsics;
import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainFragment owner;

    public TabPageChangeListener(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageSelected(int position) {
        // Arrays for the SDK-dependent permission check used by pages 0 and 1.
        String[] legacy = RecorderUtils.legacyPermissions;
        String[] permissions = RecorderUtils.mediaPermissions;
        // Page 0 is the video tab, so a pending photo selection is ended; delete is shown only
        // when the permission check passes.
        if(position == 0) {
            if (owner.photoSelectionActive) {
                owner.resetPhotoTab();
            }
            try {
                // Lazy analytics instance. An OutOfMemoryError drops it to null so the next page
                // change retries, and other failures are printed without stopping the tab switch.
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                Intrinsics.checkNotNull(RecorderUtils.analytics);
                RecorderUtils.analytics.logEvent("on_tab_video", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                RecorderUtils.analytics = null;
            }
            owner.binding.toolbar.getMenu().findItem(R.id.action_delete).setVisible(android.support.v4.media.session.b.z(ScreenCaptureApplication.instance, android.os.Build.VERSION.SDK_INT >= 33 ? permissions : legacy));
        }
        else if (position == 1) {
            // Page 1 is the photo tab, so a pending video selection is ended.
            if (owner.videoSelectionActive) {
                owner.resetVideoTab();
            }
            owner.binding.toolbar.getMenu().findItem(R.id.action_delete).setVisible(android.support.v4.media.session.b.z(ScreenCaptureApplication.instance, android.os.Build.VERSION.SDK_INT >= 33 ? permissions : legacy));
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                Intrinsics.checkNotNull(RecorderUtils.analytics);
                RecorderUtils.analytics.logEvent("on_tab_photo", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                RecorderUtils.analytics = null;
            }
        }
        else if(position == 2){
            // Settings ends both selections and always hides delete.
            owner.resetSelectionState();
            owner.binding.toolbar.getMenu().findItem(R.id.action_delete).setVisible(false);
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                Intrinsics.checkNotNull(RecorderUtils.analytics);
                RecorderUtils.analytics.logEvent("on_tab_setting", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                RecorderUtils.analytics = null;
            }
        }

        // Before the first page change no item is stored, so item 0, which BottomNavigationView
        // checks by default, is unchecked instead.
        if (owner.selectedNavItem != null) {
            owner.selectedNavItem.setChecked(false);
        } else {
            owner.binding.bottomNav.getMenu().getItem(0).setChecked(false);
        }

        // Mark the new item as selected
        owner.binding.bottomNav.getMenu().getItem(position).setChecked(true);
        // Stored so the next change can uncheck it. This relies on menu item index equalling page
        // index; for example, page 2 checks and keeps item 2.
        owner.selectedNavItem = owner.binding.bottomNav.getMenu().getItem(position);
    }

}
