/*
 * Handles the popup menu of a single recording: share, rename, or delete. Sharing sends a
 * FileProvider content URI through a chooser. Renaming stores the item in the fragment's
 * selectedVideo and shows a dialog with a length-limited field. Deleting shows a confirmation
 * dialog below API 30. On API 30 and above it starts the system delete request, whose result
 * returns to VideoListFragment.onActivityResult as request 10101. Any other menu item is consumed
 * with no action.
 */
package app.ui;

import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.Collections;

import actions.DialogClickHandler;
import buttons.DialogButtonHandler;
import buttons.DialogDismissHandler;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;
import weldero.io.irecorder.ScreenCaptureApplication;
import app.recorder.RecorderUtils;
import app.recorder.RecorderUtils2;
import model.VideoItem;

public final class VideoMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final VideoListFragment fragment;
    public final VideoItem item;

    public VideoMenuListener(VideoListFragment videoListFragment, VideoItem videoItem) {
        this.fragment = videoListFragment;
        this.item = videoItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        VideoListFragment videoListFragment = this.fragment;
        videoListFragment.getClass();
        int itemId = menuItem.getItemId();
        VideoItem videoItem = this.item;
        if (itemId == 2131362631) {
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app read the content
            // URI; the authority string has to match a FileProvider authority the app declares, or
            // getUriForFile throws.
            videoListFragment.context.startActivity(Intent.createChooser(new Intent().setAction("android.intent.action.SEND").setType("video/*").setFlags(1).putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(videoListFragment.context, "com.tqc.iRecorder.provider", new File(videoItem.path))), videoListFragment.context.getString(2131952113)));
            return true;
        }
        if (menuItem.getItemId() == 2131362566) {
            // Saved on the fragment so a later rename permission result (10102) can still find
            // this item.
            videoListFragment.selectedVideo = videoItem;
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(videoListFragment.getContext(), 2132017838);
            View view = LayoutInflater.from(videoListFragment.getContext()).inflate(2131558497, null);
            dialogBuilder.setView(view);
            EditText editText = (EditText) view.findViewById(2131362161);
            editText.setFilters(new InputFilter[]{RecorderUtils2.fileNameFilter});
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            // The whole current text is preselected so typing replaces it.
            editText.selectAll();
            editText.addTextChangedListener(new TextLengthWatcher(videoListFragment, editText));
            dialogBuilder.setTitle(videoListFragment.getString(2131952074))
                    .setPositiveButton(videoListFragment.getString(android.R.string.ok), new DialogClickHandler(videoListFragment, editText, videoItem, 2))
                    .setNegativeButton(videoListFragment.getString(android.R.string.cancel), new DialogButtonHandler(videoListFragment, editText, 1));
            AlertDialog a = dialogBuilder.create();
            // The dialog is kept on the fragment so the fragment can refer to it after this method
            // returns.
            videoListFragment.dialog = a;
            a.setOnShowListener(new ShowSoftInputListener(videoListFragment, editText));
            videoListFragment.dialog.show();
            return true;
        }
        // Items with any other id are reported as handled without doing anything.
        if (menuItem.getItemId() != 2131362114) {
            return true;
        }
        // Below API 30 the app asks for confirmation itself; the analytics event is logged when
        // the dialog is shown, not when deletion is confirmed.
        if (Build.VERSION.SDK_INT < 30) {
            AlertDialog.Builder dialogBuilder2 = new AlertDialog.Builder(videoListFragment.attachedContext);
            String message = videoListFragment.getString(2131951944);
            dialogBuilder2.setMessage(message);
            dialogBuilder2.setPositiveButton(videoListFragment.getString(android.R.string.ok), new DialogButtonHandler(videoListFragment, videoItem, 2));
            dialogBuilder2.setNegativeButton(videoListFragment.getString(android.R.string.cancel), new DialogDismissHandler(1));
            AlertDialog a2 = dialogBuilder2.create();
            videoListFragment.dialog = a2;
            a2.show();
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                FirebaseAnalytics firebaseAnalytics = RecorderUtils.analytics;
                Intrinsics.checkNotNull(firebaseAnalytics);
                firebaseAnalytics.logEvent("action_delete_video", new Bundle());
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            } catch (OutOfMemoryError unused) {
                RecorderUtils.analytics = null;
                return true;
            }
        }
        // From API 30 on, MediaStore.createDeleteRequest shows the system confirmation; the id
        // must parse as a long, and a failed launch is only printed, leaving the video in place.
        Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Long.parseLong(videoItem.id));
        IntentSender intentSender = MediaStore.createDeleteRequest(videoListFragment.requireActivity().getContentResolver(), Collections.singleton(withAppendedId)).getIntentSender();
        try {
            videoListFragment.startIntentSenderForResult(intentSender, 10101, null, 0, 0, 0, null);
            return true;
        } catch (IntentSender.SendIntentException e2) {
            e2.printStackTrace();
            return true;
        }
    }
}
