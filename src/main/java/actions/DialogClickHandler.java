package actions;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.EditText;

import java.io.File;
import java.util.Collections;

import app.ui.VideoListFragment;

import model.VideoItem;

/**
 * OK of the rename dialog (mode 2). Below API 30 the file is renamed in place and its MediaStore
 * row follows; from API 30 the system is asked for write access first, and the rename finishes in
 * VideoListFragment.onActivityResult (request 10102) with pendingTitle.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final VideoListFragment fragment;
    public final EditText editText;
    public final VideoItem item;
    public final int mode;

    public DialogClickHandler(VideoListFragment fragment, EditText editText, VideoItem item, int mode) {
        this.fragment = fragment;
        this.editText = editText;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = editText.getText().toString().trim();
        dialog.dismiss();
        if (name.isEmpty()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            fragment.pendingTitle = name;
            Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Long.parseLong(item.id));
            IntentSender sender = MediaStore.createWriteRequest(fragment.requireContext().getContentResolver(),
                    Collections.singletonList(uri)).getIntentSender();
            try {
                fragment.startIntentSenderForResult(sender, 10102, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
            return;
        }
        File source = new File(item.path);
        File target = new File(source.getParentFile(), name + ".mp4");
        if ((target.exists() && !target.getName().equalsIgnoreCase(source.getName())) || !source.renameTo(target)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, target.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, target.getName());
        values.put(MediaStore.MediaColumns.TITLE, name);
        fragment.requireContext().getContentResolver().update(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values,
                "_data=?", new String[]{source.getPath()});
        fragment.loadVideos();
    }
}
