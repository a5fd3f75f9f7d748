/*
 * Lists the user's recordings in a RecyclerView driven by RecordingListAdapter over the items
 * list. The list fills through loadVideos, which starts a RecorderMediaTask behind a modal
 * progress dialog, but only once onViewCreated finds the media permissions granted.
 * onActivityResult reacts to the system's delete, multi-delete and rename requests and to request
 * 111 by reloading. selectItem and openVideo share the adapter's selection mode with the
 * MainPagerAdapter handlers that switch the main toolbar. The loading flag and viewCreated
 * together keep loads from overlapping or running without a view.
 */
package app.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.adapter.MainPagerAdapter;
import app.ui.adapter.RecordingListAdapter;
import ads.AdListener;
import app.editor.AdFragment;
import app.layoutbinding.ListBindingBase;
import app.nativead.PlayableWebCallback;
import kotlin.jvm.internal.Intrinsics;
import core.AppRoot;
import androidx.appcompat.app.AlertDialog;
import loading.LoadingDialog;
import media.MediaStoreHelper;
import model.VideoItem;
import ObneTro.RecorderMediaTask;
import app.recorder.RecorderUtils;
import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.activity.ExoPlayerActivityTQC;

public class VideoListFragment extends AdFragment {
    public RecordingListAdapter adapter;
    public Context context = null;
    /**
     * Set by VideoMenuListener before the rename dialog, so the 10102 result below knows which
     * video to rename.
     */
    public VideoItem selectedVideo = null;
    public AlertDialog dialog;
    public boolean editing;
    public LoadingDialog progressDialog;
    public MainPagerAdapter deleteHandler;
    public MainPagerAdapter editMenu;
    public MainPagerAdapter saveHandler;
    public MainPagerAdapter playHandler;
    /**
     * Time of the last opened video, from SystemClock.elapsedRealtime, used by the 300 ms debounce
     * in openVideo.
     */
    public long lastClickTime = 0;
    /**
     * The list handed to the adapter; it is cleared in onDestroyView.
     */
    public final ArrayList items = new ArrayList<>();
    public ListBindingBase binding;
    public boolean viewCreated = false;
    /**
     * True while a load is running; loadVideos returns at once while it is set.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Title to apply when the rename permission request 10102 returns RESULT_OK.
     */
    public String pendingTitle;

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request 111 leaves edit mode, which also reloads the list.
        if (i == 111) {
            exitEditMode();
            return;
        }
        // 10101 is the system delete request from VideoMenuListener. Only RESULT_OK (-1) shows the
        // success toast and reloads the list without the deleted video.
        if (i == 10101) {
            if (i2 == -1) {
                Context context = getContext();
                RecorderUtils.showCustomToast(context, context.getString(2131951797), 2131231028);
                loadVideos();
                return;
            }
            return;
        }
        // On success, 1231 (the system's multi-delete request) reloads the list and asks
        // saveHandler to refresh.
        if (i == 1231) {
            if (i2 == -1) {
                Context context2 = getContext();
                RecorderUtils.showCustomToast(context2, context2.getString(2131951797), 2131231028);
                loadVideos();
                MainPagerAdapter mainPagerAdapter2 = this.saveHandler;
                if (mainPagerAdapter2 != null) {
                    mainPagerAdapter2.refresh();
                    return;
                }
                return;
            }
            return;
        }
        // Request 10102 with RESULT_OK repeats the rename on selectedVideo; its id must parse as a
        // long, e.g. "42" gives the MediaStore video URI ending in /42, and pendingTitle is passed
        // for both name arguments.
        if (i != 10102 || i2 != -1) {
            return;
        }
        VideoItem videoItem = this.selectedVideo;
        if (videoItem != null) {
            Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Long.parseLong(videoItem.id));
            Context context3 = this.context;
            String str = this.pendingTitle;
            MediaStoreHelper.renameVideo(context3, withAppendedId, str, str, this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Stored separately because loadVideos casts it to Activity and the rename path uses it
        // after the permission round-trip.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ListBindingBase listBindingBase = (ListBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131558534, viewGroup, false);
        this.binding = listBindingBase;
        return listBindingBase.i;
    }

    @Override
    public final void onDestroyView() {
        // Clearing items and dropping viewCreated means a loadVideos call made after the view is
        // gone does nothing until a new view is created.
        this.items.clear();
        super.onDestroyView();
        this.viewCreated = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewCreated = true;
        // Registers this fragment as the AppRoot target.
        AppRoot.getInstance().target = this;
        ScreenCaptureApplication application = ScreenCaptureApplication.instance;
        Intrinsics.checkNotNullParameter(application, "context");
        // API 33 and above pass mediaPermissions, older versions legacyPermissions; a true result
        // hides the footer (GONE is 8) and loads, otherwise the footer is shown (VISIBLE is 0)
        // with a click handler on its action button.
        if (Build.VERSION.SDK_INT >= 33) {
            String[] strArr = RecorderUtils.mediaPermissions;
            if (android.support.v4.media.session.b.z(application, (String[]) Arrays.copyOf(strArr, strArr.length))) {
                this.binding.footerLayout.setVisibility(8);
                loadVideos();
            } else {
                this.binding.footerLayout.setVisibility(0);
                this.binding.actionButton.setOnClickListener(new PlayableWebCallback(this, 18));
            }
        } else {
            String[] strArr2 = RecorderUtils.legacyPermissions;
            if (android.support.v4.media.session.b.z(application, (String[]) Arrays.copyOf(strArr2, strArr2.length))) {
                this.binding.footerLayout.setVisibility(8);
                loadVideos();
            } else {
                this.binding.footerLayout.setVisibility(0);
                this.binding.actionButton.setOnClickListener(new PlayableWebCallback(this, 18));
            }
        }
        ArrayList arrayList = this.items;
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter gets this fragment both as a constructor argument and as its listener, which
        // routes item taps to selectItem and openVideo.
        RecordingListAdapter recordingListAdapter = new RecordingListAdapter(this.context, arrayList, this);
        recordingListAdapter.listener = this;
        this.adapter = recordingListAdapter;
        this.binding.recyclerView.setAdapter(recordingListAdapter);
        // AdListener is a single shared instance; its callback is pointed at whichever list
        // fragment most recently created its view.
        if (AdListener.instance == null) {
            AdListener.instance = new AdListener(22);
        }
        AdListener.instance.callback = this;
    }

    @Override
    public final void setupViews() {
    }

    public final void loadVideos() {
        Log.d("XXXX", "loadVideo: ");
        AtomicBoolean atomicBoolean = this.loading;
        // The flag is set before the task starts, so a second call made while the load is running
        // returns without a second dialog or task.
        if (!atomicBoolean.get()) {
            if (this.viewCreated) {
                atomicBoolean.set(true);
                // context must be an Activity for this cast; when it is finishing, no dialog is
                // shown but the task still runs.
                if (!((Activity) this.context).isFinishing()) {
                    Context context = this.context;
                    String message = context.getResources().getString(2131952043);
                    LoadingDialog loadingDialog = new LoadingDialog(context);
                    loadingDialog.message = message;
                    loadingDialog.setIndeterminate(true);
                    loadingDialog.setCancelable(false);
                    this.progressDialog = loadingDialog;
                    loadingDialog.show();
                }
                new RecorderMediaTask(this, 4).execute(new Void[0]);
            }
        }
    }

    public final void openVideo(VideoItem videoItem) {
        // In selection mode a tap only updates the selected-count title instead of opening the
        // player.
        if (RecordingListAdapter.selectionMode) {
            MainPagerAdapter mainPagerAdapter = this.playHandler;
            if (mainPagerAdapter != null) {
                mainPagerAdapter.updateTitle(this.adapter.getSelectedCount());
                return;
            }
            return;
        }
        // Taps within 300 ms of the last open are ignored, e.g. last open at 1000 and tap at 1200
        // is dropped, a tap at 1300 opens and stores 1300.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 300) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        Intent intent = new Intent(this.attachedContext, (Class<?>) ExoPlayerActivityTQC.class);
        intent.putExtra("edit_video", videoItem.path);
        intent.putExtra("title", videoItem.name);
        startActivity(intent);
    }

    public final void selectItem(VideoItem videoItem) {
        // The first call enters edit mode; it needs editMenu, so with a null editMenu editing
        // stays false and nothing changes.
        if (!this.editing) {
            MainPagerAdapter editMenu = this.editMenu;
            if (editMenu == null) {
                return;
            }
            this.editing = true;
            RecordingListAdapter recordingListAdapter = this.adapter;
            int selectedCount = recordingListAdapter.getSelectedCount();
            MainFragment mainFragment = editMenu.settingsFragment;
            if (mainFragment != null) {
                mainFragment.toggleLightStatusBar();
                mainFragment.videoSelectionActive = true;
                mainFragment.binding.toolbar.setVisibility(8);
                mainFragment.binding.toolbarAlt.setVisibility(0);
                mainFragment.binding.toolbarAlt.inflateMenu(2131689474);
                // The alternate toolbar's title shows the selected count as a plain number.
                mainFragment.binding.toolbarAlt.setTitle("" + selectedCount);
                mainFragment.binding.toolbarAlt.setNavigationOnClickListener(new ActionClickListener(mainFragment, 1));
                mainFragment.binding.toolbarAlt.setOnMenuItemClickListener(new ActionMenuListener(mainFragment, 2));
            }
            this.adapter.notifyDataSetChanged();
            return;
        }
        // Once editing, a call goes to openVideo, which in selection mode only refreshes the
        // count.
        openVideo(videoItem);
    }

    public final void exitEditMode() {
        if (this.editing) {
            // saveHandler is refreshed only when edit mode was active, but the list is reloaded in
            // every case.
            MainPagerAdapter mainPagerAdapter = this.saveHandler;
            if (mainPagerAdapter != null) {
                mainPagerAdapter.refresh();
            }
        }
        loadVideos();
    }
}
