package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import java.io.File;

import app.bridge.AppHub;
import app.ui.PhotoFragment;
import app.ui.VideoListFragment;
import app.ui.VideoMenuListener;
import app.ui.adapter.MediaViewHolder;
import app.ui.adapter.RecordingListAdapter;

import core.AppRoot;
import model.VideoItem;
import paths.RelativePaths;

import weldero.io.irecorder.R;
import weldero.io.irecorder.activity.PreviewCaptureImageActivityTQC;
import weldero.io.irecorder.activity.PreviewShareVideoActivityTQC;

/**
 * View click with two helpers, chosen by mode. 1 and 2 are the OK of the delete confirmation on
 * the capture preview (the screenshot) and the recording preview (the video): the file, its
 * MediaStore row and its gallery copy are deleted, the list that showed it reloads, the dialog
 * closes and the preview ends (on the capture preview through the given callback). 3 is the "more" icon of a
 * recording row: it opens the row's menu (share, rename, delete).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object callback;
    public final Object first;
    public final Object second;
    public final int mode;

    public DialogClickListener(Object callback, Object first, Object second, int mode) {
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 1: {
                PreviewCaptureImageActivityTQC activity = (PreviewCaptureImageActivityTQC) second;
                delete(activity, (Dialog) first, activity.imageFile, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        RelativePaths.screenshotDir);
                PhotoFragment photos = (PhotoFragment) AppHub.getInstance().listener;
                if (photos != null) {
                    photos.loadImages();
                }
                ((Runnable) callback).run();
                return;
            }
            case 2: {
                PreviewShareVideoActivityTQC activity = (PreviewShareVideoActivityTQC) second;
                delete(activity, (Dialog) first, activity.videoPath == null ? null : new File(activity.videoPath),
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, RelativePaths.videoDir);
                VideoListFragment videos = (VideoListFragment) AppRoot.getInstance().target;
                if (videos != null) {
                    videos.loadVideos();
                }
                activity.finish();
                return;
            }
            default: {
                RecordingListAdapter adapter = (RecordingListAdapter) callback;
                if (adapter.listener == null) {
                    return;
                }
                MediaViewHolder holder = (MediaViewHolder) second;
                PopupMenu popup = new PopupMenu(view.getContext(), holder.playImage);
                popup.getMenuInflater().inflate(R.menu.screens_video_popup, popup.getMenu());
                popup.setOnMenuItemClickListener(new VideoMenuListener(adapter.listener, (VideoItem) first));
                popup.show();
            }
        }
    }

    private static void delete(Activity activity, Dialog dialog, File file, android.net.Uri table, String galleryFolder) {
        if (file != null) {
            file.delete();
            String selection = "_data=?";
            String[] args = {file.getPath()};
            // From API 30 the save copied the file into the gallery folder; that row's title is the
            // file's name less its extension.
            if (Build.VERSION.SDK_INT >= 30) {
                String name = file.getName();
                int dot = name.lastIndexOf('.');
                selection = "_data=? OR (relative_path LIKE ? AND title=?)";
                args = new String[]{file.getPath(), galleryFolder + "%", dot > 0 ? name.substring(0, dot) : name};
            }
            activity.getContentResolver().delete(table, selection, args);
            Toast.makeText(activity, activity.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }
}
