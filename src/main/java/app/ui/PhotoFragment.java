/*
 * Loads captured photos into a three-column grid once media permissions are granted, and handles
 * opening a photo or entering multi-select. onViewCreated checks permissions, calls loadImages and
 * builds the MediaAdapter over the images list. loadImages blocks concurrent loads and shows a
 * non-cancelable dialog before running RecorderMediaTask. Clicks reach openDetails, which either
 * updates the selection title or opens DetailsImageActivityTQC through its static fields.
 * selectItem switches MainFragment's toolbars into selection mode.
 */
package app.ui;

import app.ads.NativeAdListener;
import loading.LoadingDialog;
import app.editor.AdFragment;
import app.bridge.AppHub;
import app.layoutbinding.RecyclerBinding;
import model.MediaItem;
import app.nativead.PlayableWebCallback;
import app.prefs.SharedHelper;
import app.recorder.RecorderUtils;
import ObneTro.RecorderMediaTask;
import app.ui.adapter.MainPagerAdapter;
import app.ui.adapter.MediaAdapter;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.activity.DetailsImageActivityTQC;

/*
 * A fragment that shows the captured photos in a grid and lets the user
 * select several of them.
 */
public class PhotoFragment extends AdFragment {


    /**
     * Set by selectItem and cleared by MainFragment.resetPhotoTab. It is separate from the static
     * MediaAdapter.selectionMode that openDetails tests.
     */
    public boolean selectionMode;
    /**
     * Passed to the MediaAdapter and to DetailsImageActivityTQC.mediaToDelete; onDestroyView
     * clears it.
     */
    public final ArrayList<MediaItem> images = new ArrayList<>();
    public MediaAdapter photoAdapter;
    /**
     * True only between onViewCreated and onDestroyView; loadImages does nothing outside that
     * window.
     */
    public boolean viewReady = false;
    /**
     * elapsedRealtime of the last accepted details click, used by openDetails for its 300 ms
     * debounce.
     */
    private long lastDetailsClickTime = 0L;
    /**
     * loadImages claims the load with getAndSet(true). Nothing in this class sets it back to
     * false, so another load starts only after it is reset elsewhere.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public RecyclerBinding binding;
    /**
     * Stored in onAttach; loadImages casts it to Activity, so the fragment must be attached to an
     * activity.
     */
    public Context context = null;
    public LoadingDialog progressDialog;
    public MainPagerAdapter tabAdapter;
    /**
     * parentAdapter supplies the MainFragment in selectItem, resultAdapter is refreshed after a
     * details result, and detailAdapter shows the selected count.
     */
    public MainPagerAdapter parentAdapter;
    public MainPagerAdapter resultAdapter;
    public MainPagerAdapter detailAdapter;

    // Decodes only the bounds of the image file; errors are ignored
    public static void readImageBounds(File file) {
        try {
            String path = file.getPath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1231 with RESULT_OK shows a toast and reloads. A failing reload is only printed, so the
        // refresh below still runs.
        if (requestCode == 1231 && resultCode == Activity.RESULT_OK) {
            Context context = getContext();
            RecorderUtils.showCustomToast(context, context.getString(2131951797), 2131231028);
            try {
                loadImages();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (resultAdapter != null) resultAdapter.refresh();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131558670, container, false);
        return binding.i;
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public void onDestroyView() {
        // Cleared before teardown so a loadImages call arriving now returns at once.
        viewReady = false;
        images.clear();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewReady = true;
        // Makes this fragment AppHub's current listener, replacing any previous one.
        AppHub.getInstance().listener = this;
        if (SharedHelper.instance == null) {
            SharedHelper.instance = new SharedHelper();
        }
        ScreenCaptureApplication context = ScreenCaptureApplication.instance;
        Intrinsics.checkNotNullParameter(context, "context");

        String[] legacy = RecorderUtils.legacyPermissions;
        String[] permissions = RecorderUtils.mediaPermissions;
        // Same SDK 33 choice between media and legacy permission arrays as in MainFragment.
        boolean hasPermission = android.support.v4.media.session.b.z(context, android.os.Build.VERSION.SDK_INT >= 33 ? permissions : legacy);

        if (hasPermission) {
            binding.bottomLayout.setVisibility(View.GONE);
            loadImages();
        } else {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            // Without permission, the bottom layout with its button stays visible and no load
            // starts.
            binding.button.setOnClickListener(new PlayableWebCallback(this, 20));
        }

        // Built after the loadImages call above, so on the first view creation photoAdapter is
        // still null while that call runs.
        photoAdapter = new MediaAdapter(this.context, images);
        photoAdapter.listener = this;
        // Initialize the GridLayoutManager with the span size lookup
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 3);
        // With 3 spans, items of view type 1 take a full row and all others one cell.
        gridLayoutManager.setSpanSizeLookup(new PhotoSpanSizeLookup(this));

        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setAdapter(photoAdapter);

        if(NativeAdListener.instance == null) {
            // Created once as a shared instance; each new view points its photoFragment at this
            // fragment.
            NativeAdListener.instance = new NativeAdListener(24, false);
        }
        NativeAdListener.instance.photoFragment = this;
    }

    public void loadImages() {
        // Example: a second call while a load is running finds loading already true and returns
        // with no second dialog or task.
        if(!viewReady || loading.getAndSet(true)) return;

        // The dialog is skipped when the activity is finishing, but the task still starts.
        if(!((Activity)context).isFinishing()) {
            String loadingMessage = context.getResources().getString(2131952043);
            progressDialog = new LoadingDialog(context);
            progressDialog.message = loadingMessage;
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false); // Prevent dismissing by tapping outside
            progressDialog.show();
        }

        new RecorderMediaTask(this, 5).execute();
    }

    // Updates the selection title in selection mode, otherwise opens the photo details
    public void openDetails(final MediaItem item) {

        // Branches on the static adapter flag, not this fragment's selectionMode.
        if(MediaAdapter.selectionMode){
            if(detailAdapter != null) detailAdapter.updateTitle(photoAdapter.getSelectedCount());
        }
        else {
            // Example: if the last accepted click was at 1000 ms, one at 1200 ms is dropped (200 <
            // 300) and one at 1350 ms goes through.
            if (SystemClock.elapsedRealtime() - lastDetailsClickTime < 300L) {
                return;
            }
            // Stamped before the null checks, so a click rejected for a missing activity or item
            // still restarts the 300 ms window.
            lastDetailsClickTime = SystemClock.elapsedRealtime();
            if (getActivity() == null || item == null) return;
            final Context context = getActivity();

            // Data reaches the details screen through static fields, which are set here before
            // startActivity.
            DetailsImageActivityTQC.mediaToDelete = images;
            DetailsImageActivityTQC.selectedMediaItem = item;
            DetailsImageActivityTQC.photoFragment = this;

            try {
                if (RecorderUtils.analytics == null) {
                    // Created lazily on first use. An OutOfMemoryError resets it to null so a
                    // later call retries, and other failures are printed without stopping
                    // navigation.
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                Intrinsics.checkNotNull(RecorderUtils.analytics);
                RecorderUtils.analytics.logEvent("start_details", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                RecorderUtils.analytics = null;
            }
            Intent intent = new Intent(context, DetailsImageActivityTQC.class);
            context.startActivity(intent);
        }
    }

    // Long click to enter selection mode
    public void selectItem(MediaItem item) {
        // Only the first long click enters selection mode, and only when parentAdapter is set;
        // later ones behave like a normal click through openDetails.
        if (!selectionMode) {
            if (parentAdapter != null) {
                selectionMode = true;
                // Read before the adapter redraw, so the title shows the count as it stands at
                // entry.
                int selected = photoAdapter.getSelectedCount();
                MainFragment parent = parentAdapter.helpFragment;
                if (parent != null) {
                    // Flips the status bar style; MainFragment.resetPhotoTab restores the light
                    // bar on exit.
                    parent.toggleLightStatusBar();
                    parent.photoSelectionActive = true; // Mark this tab as in selection mode
                    parent.binding.toolbar.setVisibility(View.GONE);
                    parent.binding.toolbarAlt.setVisibility(View.VISIBLE);
                    parent.binding.toolbarAlt.inflateMenu(2131689474);
                    parent.binding.toolbarAlt.setTitle(String.valueOf(selected));
                    // Navigation clicks on toolbarAlt go to ActionClickListener, which resets
                    // selection on MainFragment.
                    parent.binding.toolbarAlt.setNavigationOnClickListener(new ActionClickListener(parent, 0));
                    parent.binding.toolbarAlt.setOnMenuItemClickListener(new ActionMenuListener(parent,1));
                }
                photoAdapter.notifyDataSetChanged(); // Update adapter to reflect selection mode
            }
        } else {
            openDetails(item);
        }
    }
}
