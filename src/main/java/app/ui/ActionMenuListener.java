/*
 * Routes toolbar menu clicks on the main screen to the two media pages of the owner's view pager,
 * where slot 1 holds a PhotoFragment and slot 0 a VideoListFragment. Each branch checks the page
 * fragment's type before acting. Share turns the selected items' file paths into URIs and hands
 * them to MediaUtils.shareFiles. Delete either asks MediaStore for a system delete request or
 * shows the app's own confirmation dialog, and select-all flips the selected flag on every item in
 * the page adapter. The owner's toolbarAlt title shows the new count, and share, delete and
 * select-all each log events through the shared, lazily created RecorderUtils.analytics.
 */
package app.ui;

import app.ui.adapter.MediaAdapter;
import app.ui.adapter.RecordingListAdapter;

import ads.settings.e_2;
import ads.settings.g_2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.recorder.MediaUtils;
import app.recorder.RecorderUtils;
import model.MediaItem;
import model.VideoItem;
import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;

/**
 * One listener class serves three menus, chosen by type. Type 0 handles cancel and delete. Type 1 handles the
 * photo page at pager index 1. Every other value handles the video page at index 0. Every path
 * returns false.
 */
public final class ActionMenuListener implements Toolbar.OnMenuItemClickListener {
    /**
     * Picks the branch in onMenuItemClick and is fixed at construction; the delete path in branch
     * 0 builds a second listener with 1 or 2, and 2 lands in the default video branch.
     */
    public final int type;
    /**
     * Main screen whose pager adapter, view binding and selection flags every branch reads or
     * writes; it must already have its binding and pagerAdapter set up when a click arrives.
     */
    public final MainFragment owner;

    public ActionMenuListener(MainFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (type) {
            // Cancel hides the keyboard, then resets selection on whichever page is showing; Delete goes to the
            // page's selection menu.
            case 0: {
                MainFragment owner = this.owner;
                int i = item.getItemId();
                if (i == R.id.action_cancel) {
                    // requireActivity throws if the fragment is detached. The keyboard is hidden
                    // only when some view has focus, because the window token is taken from that
                    // focused view.
                    Activity activity = owner.requireActivity();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (activity.getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                    }
                    // Index 1 is the photo page, and any other index, including 0, resets the
                    // video page.
                    if (owner.binding.viewPager.getCurrentItem() == 1) {
                        Fragment fragment = owner.pagerAdapter.getItem(1);
                        if (fragment instanceof PhotoFragment) {
                            // The adapter's static selectionMode flag is set before
                            // selectItem(null) is called, so the page sees the flag already
                            // changed when it handles the call.
                            MediaAdapter.selectionMode = true;
                            ((PhotoFragment) fragment).selectItem(null);
                        }
                    } else {
                        Fragment fragment = owner.pagerAdapter.getItem(0);
                        if (fragment instanceof VideoListFragment) {
                            RecordingListAdapter.selectionMode = true;
                            ((VideoListFragment) fragment).selectItem(null);
                        }
                    }
                } else if (i == R.id.action_delete) {
                    // Delete (shown on the media tabs) is the selection's delete of the page showing.
                    return new ActionMenuListener(owner, owner.binding.viewPager.getCurrentItem() == 1 ? 1 : 2).onMenuItemClick(item);
                }
                // Any item id other than cancel or delete falls through to here untouched.
                return false;
            }
            case 1: {
                MainFragment owner1 = this.owner;
                // The photo branch acts only when pager slot 1 really holds a PhotoFragment;
                // otherwise the click is dropped and nothing is logged.
                Fragment fragment = owner1.pagerAdapter.getItem(1);
                if (fragment instanceof PhotoFragment) {
                    // Set for every item id that reaches a PhotoFragment, even ids that match none
                    // of the cases below.
                    owner1.photoSelectionActive = true;
                    int i = item.getItemId();
                    if (i == R.id.action_share) {
                        PhotoFragment photoFragment = (PhotoFragment) fragment;
                        // With nothing selected, only an info toast is shown, but the share event
                        // below is still logged.
                        if (photoFragment.photoAdapter.getSelectedCount() > 0) {
                            ArrayList list = new ArrayList<>();
                            for (MediaItem mediaItem : (ArrayList<MediaItem>) photoFragment.photoAdapter.getSelectedItems()) {
                                // Each selected item's path becomes a content URI through
                                // MediaUtils.getFileUri with the fragment's context, in the
                                // adapter's selection order.
                                list.add(MediaUtils.getFileUri(photoFragment.context, new File(mediaItem.path)));
                            }
                            // shareFiles takes an array, so the list is copied entry by entry.
                            Uri[] uris = new Uri[list.size()];
                            for (int j = 0; j < list.size(); j++) {
                                uris[j] = (Uri) list.get(j);
                            }
                            MediaUtils.shareFiles(photoFragment.context, uris);
                        } else {
                            RecorderUtils.showInfoToast(photoFragment.getContext(), photoFragment.getString(2131952022));
                        }
                        // The shared FirebaseAnalytics instance is created on first use from the
                        // application object. An OutOfMemoryError clears it so the next log call
                        // tries again, and any other exception is only printed, so logging never
                        // interrupts the menu action.
                        try {
                            if (RecorderUtils.analytics == null) {
                                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                            }
                            RecorderUtils.analytics.logEvent("action_share_home_screen", new Bundle());
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError err) {
                            RecorderUtils.analytics = null;
                        }
                        // Share resets the owner's selection state right away, whether or not
                        // anything was selected; the delete branch below does not reset it.
                        owner1.resetSelectionState();
                    } else if (i == R.id.action_delete) {
                        PhotoFragment photoFragment = (PhotoFragment) fragment;
                        if (photoFragment.photoAdapter.getSelectedCount() > 0) {
                            // Android 11+ asks the system to confirm deleting media it does not own
                            if (Build.VERSION.SDK_INT >= 30) {
                                ArrayList list = photoFragment.photoAdapter.getSelectedItems();
                                ArrayList<Uri> uris = new ArrayList<>();
                                for (MediaItem mediaItem : (ArrayList<MediaItem>) list) {
                                    // Each item's id must parse as a long because it becomes the
                                    // row id appended to the external images content URI.
                                    // parseLong throws NumberFormatException otherwise, and
                                    // nothing here catches it.
                                    uris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                            Long.parseLong(mediaItem.id)));
                                }
                                // createDeleteRequest is available from API 30 only, which the
                                // version check guarantees. The IntentSender from its
                                // PendingIntent shows the system's own confirmation for all the
                                // listed URIs at once.
                                IntentSender intentSender = MediaStore.createDeleteRequest(photoFragment.requireActivity()
                                        .getContentResolver(), uris).getIntentSender();
                                try {
                                    // Started from the fragment with request code 1231, so the
                                    // user's answer returns to that fragment's result callback
                                    // under that code. A SendIntentException is only printed and
                                    // leaves the selection as it was.
                                    photoFragment.startIntentSenderForResult(intentSender, 1231, null, 0, 0, 0, null);
                                } catch (IntentSender.SendIntentException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // On older releases the app asks for confirmation itself. The OK
                                // listener is built from the fragment and the integer 4, and the
                                // Cancel listener from the integer 3.
                                AlertDialog.Builder builder = new AlertDialog.Builder(photoFragment.context);
                                builder.setMessage(photoFragment.getString(2131951944));
                                builder.setPositiveButton(photoFragment.getString(android.R.string.ok), new g_2(photoFragment, 4));
                                builder.setNegativeButton(photoFragment.getString(android.R.string.cancel), new e_2(3));
                                builder.create().show();
                            }
                        } else {
                            RecorderUtils.showInfoToast(photoFragment.getContext(), photoFragment.getString(2131952022));
                        }
                        try {
                            if (RecorderUtils.analytics == null) {
                                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                            }
                            RecorderUtils.analytics.logEvent("action_delete_home_screen", new Bundle());
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError err) {
                            RecorderUtils.analytics = null;
                        }
                    } else if (i == R.id.action_select) {
                        PhotoFragment fragment2 = (PhotoFragment) fragment;
                        MediaAdapter adapter = fragment2.photoAdapter;
                        try {
                            if (RecorderUtils.analytics == null) {
                                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                            }
                            // Select-all logs two events: this one before the toggle, and
                            // action_select_all_home_screen after the title is updated.
                            RecorderUtils.analytics.logEvent("action_select_all_image", new Bundle());
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError err) {
                            RecorderUtils.analytics = null;
                        }
                        // selectAll is true whenever fewer than all items are selected. For
                        // example, 3 of 5 gives 3 < 5, so every item becomes selected. With 5 of 5
                        // it is false and every flag is cleared, and an empty list gives 0 < 0,
                        // which is false and leaves nothing to change.
                        boolean selectAll = adapter.getSelectedCount() < adapter.items.size();
                        Iterator iterator = adapter.items.iterator();
                        while (iterator.hasNext()) {
                            MediaItem item1 = (MediaItem) iterator.next();
                            item1.selected = selectAll;
                        }
                        // Every row is rebound so the new flags show, since all items may have
                        // changed.
                        adapter.notifyDataSetChanged();
                        // The count is read back from the adapter after the toggle rather than
                        // worked out here, so the title matches whatever getSelectedCount reports.
                        int selected = fragment2.photoAdapter.getSelectedCount();
                        owner1.binding.toolbarAlt.setTitle("" + selected);
                        try {
                            if (RecorderUtils.analytics == null) {
                                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                            }
                            RecorderUtils.analytics.logEvent("action_select_all_home_screen", new Bundle());
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError err) {
                            RecorderUtils.analytics = null;
                        }
                    }
                }
                return false;
            }
            default: {
                MainFragment owner2 = this.owner;
                // Mirrors the photo branch against pager slot 0 and its RecordingListAdapter, with
                // video event names and the video content URI.
                Fragment fragment = owner2.pagerAdapter.getItem(0);
                if (fragment instanceof VideoListFragment) {
                    // Sets the same photoSelectionActive flag as the photo branch, for any item
                    // id, once slot 0 holds a VideoListFragment.
                    owner2.photoSelectionActive = true;
                    switch (item.getItemId()) {
                        case R.id.action_share: {
                            VideoListFragment videoFragment = (VideoListFragment) fragment;
                            if (videoFragment.adapter.getSelectedCount() > 0) {
                                ArrayList list = new ArrayList<>();
                                for (VideoItem videoItem : (ArrayList<VideoItem>) videoFragment.adapter.getSelectedItems()) {
                                    // Video paths go through the same getFileUri helper with the
                                    // fragment's context, so the share intent gets one URI per
                                    // selected recording.
                                    list.add(MediaUtils.getFileUri(videoFragment.context, new File(videoItem.path)));
                                }
                                Uri[] uris = new Uri[list.size()];
                                for (int j = 0; j < list.size(); j++) {
                                    uris[j] = (Uri) list.get(j);
                                }
                                MediaUtils.shareFiles(videoFragment.context, uris);
                            } else {
                                RecorderUtils.showInfoToast(videoFragment.getContext(), videoFragment.getString(2131952022));
                            }
                            try {
                                if (RecorderUtils.analytics == null) {
                                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                                }
                                RecorderUtils.analytics.logEvent("action_share_home_video", new Bundle());
                            } catch (Exception e) {
                                e.printStackTrace();
                            } catch (OutOfMemoryError err) {
                                RecorderUtils.analytics = null;
                            }
                            // As on the photo page, share resets the owner's selection at once,
                            // while delete does not.
                            owner2.resetSelectionState();
                            break;
                        }
                        case R.id.action_delete: {
                            VideoListFragment videoFragment = (VideoListFragment) fragment;
                            if (videoFragment.adapter.getSelectedCount() > 0) {
                                // Android 11+ asks the system to confirm deleting media it does not own
                                if (Build.VERSION.SDK_INT >= 30) {
                                    ArrayList list = videoFragment.adapter.getSelectedItems();
                                    ArrayList<Uri> uris = new ArrayList<>();
                                    for (VideoItem videoItem : (ArrayList<VideoItem>) list) {
                                        // Video ids are appended to the external video content URI
                                        // instead of the images one, and they must parse as longs
                                        // in the same way.
                                        uris.add(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                                Long.parseLong(videoItem.id)));
                                    }
                                    IntentSender intentSender = MediaStore.createDeleteRequest(videoFragment.requireActivity()
                                            .getContentResolver(), uris).getIntentSender();
                                    try {
                                        // Uses the same request code 1231 as the photo page, so a
                                        // result handler has to tell the two pages apart by the
                                        // fragment that receives it.
                                        videoFragment.startIntentSenderForResult(intentSender, 1231, null, 0, 0, 0, null);
                                    } catch (IntentSender.SendIntentException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Unlike the photo branch, the dialog is kept in
                                    // videoFragment.dialog as well as shown.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(videoFragment.getContext());
                                    builder.setMessage(videoFragment.getString(2131951944));
                                    // The OK listener gets the video fragment and the integer 3,
                                    // and Cancel gets the integer 2, which differ from the photo
                                    // branch's values.
                                    builder.setPositiveButton(videoFragment.getString(android.R.string.ok), new g_2(videoFragment, 3));
                                    builder.setNegativeButton(videoFragment.getString(android.R.string.cancel), new e_2(2));
                                    (videoFragment.dialog = builder.create()).show();
                                }
                            } else {
                                RecorderUtils.showInfoToast(videoFragment.getContext(), videoFragment.getString(2131952022));
                            }
                            try {
                                if (RecorderUtils.analytics == null) {
                                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                                }
                                RecorderUtils.analytics.logEvent("action_delete_home_video", new Bundle());
                            } catch (Exception e) {
                                e.printStackTrace();
                            } catch (OutOfMemoryError err) {
                                RecorderUtils.analytics = null;
                            }
                            break;
                        }
                        case R.id.action_select:
                            VideoListFragment fragment2 = (VideoListFragment) fragment;
                            try {
                                if (RecorderUtils.analytics == null) {
                                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                                }
                                RecorderUtils.analytics.logEvent("on_select_all_video", new Bundle());
                            } catch (Exception e) {
                                e.printStackTrace();
                            } catch (OutOfMemoryError err) {
                                RecorderUtils.analytics = null;
                            }
                            RecordingListAdapter adapter2 = fragment2.adapter;
                            // isAllSelected is true when fewer than all items are selected, and
                            // then every item is set. A full list clears every flag, and an empty
                            // list gives 0 < 0, which is false.
                            boolean isAllSelected = adapter2.getSelectedCount() < adapter2.items.size();
                            Iterator iterator = adapter2.items.iterator();
                            while (iterator.hasNext()) {
                                VideoItem item2 = (VideoItem) iterator.next();
                                item2.selected = isAllSelected;
                            }
                            adapter2.notifyDataSetChanged();
                            int selected = fragment2.adapter.getSelectedCount();
                            // The title shows the count as plain text through string
                            // concatenation, for example "0" after clearing.
                            owner2.binding.toolbarAlt.setTitle("" + selected);
                            try {
                                if (RecorderUtils.analytics == null) {
                                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                                }
                                RecorderUtils.analytics.logEvent("action_select_all_home_video", new Bundle());
                            } catch (Exception e) {
                                e.printStackTrace();
                            } catch (OutOfMemoryError err) {
                                RecorderUtils.analytics = null;
                            }
                    }
                }
            }
        }
        // Only the default branch reaches here, since cases 0 and 1 return from inside their
        // blocks.
        return false;
    }
}
