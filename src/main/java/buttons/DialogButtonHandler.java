package buttons;

import android.content.Context;
import android.content.DialogInterface;
import android.provider.MediaStore;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.File;

import app.ui.VideoListFragment;

import model.VideoItem;

/**
 * Buttons of the video menu's dialogs, by mode: 1 cancels the rename (hides the keyboard), 2
 * confirms the delete below API 30 (file and MediaStore row go, the list reloads).
 */
public final class DialogButtonHandler implements DialogInterface.OnClickListener {
    public final VideoListFragment fragment;
    public final Object payload;
    public final int mode;

    public DialogButtonHandler(VideoListFragment fragment, Object payload, int mode) {
        this.fragment = fragment;
        this.payload = payload;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (mode == 1) {
            EditText editText = (EditText) payload;
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            dialog.dismiss();
            return;
        }
        VideoItem item = (VideoItem) payload;
        dialog.dismiss();
        if (item.path != null) {
            new File(item.path).delete();
            fragment.requireContext().getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    "_data=?", new String[]{item.path});
        }
        fragment.loadVideos();
    }
}
