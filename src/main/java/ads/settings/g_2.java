package ads.settings;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.provider.MediaStore;

import java.io.File;

import app.ui.PhotoFragment;
import app.ui.VideoListFragment;

import model.MediaItem;
import model.VideoItem;

/**
 * OK button of the delete confirmation shown below API 30: deletes the selected screenshots (mode
 * 4) or recordings (mode 3), files and MediaStore rows, then finishes as the system delete request
 * (1231) does on later versions.
 */
public final class g_2 implements DialogInterface.OnClickListener {
    public final Object fragment;
    public final int mode;

    public g_2(Object fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (mode == 4) {
            PhotoFragment photoFragment = (PhotoFragment) fragment;
            for (Object item : photoFragment.photoAdapter.items) {
                MediaItem media = (MediaItem) item;
                if (media.selected) {
                    delete(photoFragment.requireContext(), media.path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                }
            }
            photoFragment.onActivityResult(1231, Activity.RESULT_OK, null);
        } else {
            VideoListFragment videoFragment = (VideoListFragment) fragment;
            for (Object item : videoFragment.adapter.items) {
                VideoItem video = (VideoItem) item;
                if (video.selected) {
                    delete(videoFragment.requireContext(), video.path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                }
            }
            videoFragment.onActivityResult(1231, Activity.RESULT_OK, null);
        }
    }

    private static void delete(Context context, String path, android.net.Uri table) {
        if (path == null) {
            return;
        }
        new File(path).delete();
        context.getContentResolver().delete(table, "_data=?", new String[]{path});
    }
}
