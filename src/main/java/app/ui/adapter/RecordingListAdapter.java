/*
 * Shows recorded videos as rows with name, modified date, file size, duration and thumbnail, and
 * supports multi-selection through a static selectionMode flag shared by every instance. The
 * adapter keeps its own copy of the list, so later changes to the caller's list do not show. Each
 * bind wires row tap, long press, play and thumbnail listeners that read the item and holder
 * directly. Thumbnails load by file path below API 30 and by MediaStore URI from API 30 on.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.N_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import dialogs.DialogClickListener;
import model.VideoItem;
import app.recorder.RecorderUtils2;
import app.ui.VideoListFragment;
import ads.nativeui.ActionClickListener;
import weldero.io.irecorder.R;

public final class RecordingListAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * Starts null and the constructor does not set it, so row taps and long presses skip the
     * listener calls until it is assigned.
     */
    public VideoListFragment listener = null;
    public final ArrayList items;
    public final VideoListFragment selectListener;

    public static boolean selectionMode = false;
    public RecordingListAdapter(Context context, ArrayList list , VideoListFragment listener) {
        // Copies the caller's list, so selection and binding work only on this snapshot.
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        arrayList.addAll(list);
        this.context = context;
        this.selectListener = listener;
    }

    public int getSelectedCount() {
        return getSelectedItems().size();
    }

    /**
     * Walks every item and collects those whose selected flag is set, in list order;
     * getSelectedCount builds this list only to count it.
     */
    public ArrayList getSelectedItems() {
        ArrayList selected = new ArrayList();

        for (Object ob : this.items) {
           VideoItem item = (VideoItem) ob;

            if (item.selected) {
                selected.add(item);
            }
        }

        return selected;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        VideoItem item = (VideoItem) this.items.get(position);
        item.getClass();
        // Every item maps to type 0, so onCreateViewHolder never builds the alternate holder.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MediaViewHolder mvh = (MediaViewHolder) holder;
        final VideoItem m = (VideoItem) this.items.get(position);

        m.getClass();
        mvh.subtitleText.setText(m.name);
        // dateModified is in seconds, and Date takes milliseconds.
        String strDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(m.dateModified * 1000));
        mvh.nameText.setText(strDate);
        // formatFileSize renders the byte count in units suited to the context's locale.
        mvh.statusText.setText(Formatter.formatFileSize(context, m.size));
        String[] strArr = RecorderUtils2.illegalFileChars;
        long timeMs = m.duration;
        // Splits milliseconds into parts: 3,725,000 ms gives 1 hour, a 125,000 ms remainder, 2
        // minutes and 5 seconds.
        int hours = (int) (timeMs / 3600000);
        long remS = timeMs % 3600000L;
        int minutes = (int) remS / 60000;
        int seconds = (int) (remS % 60000) / 1000;
        String hoursText = "";
        // Hours appear only when nonzero, so a video under an hour shows minutes:seconds.
        if (hours > 0) {
            hoursText = hours + ":";
        }

        // Only the seconds part branches on being below 10; minutes are never padded.
        String durationText = hoursText + minutes + ":" + (seconds < 10 ? N_2.g(seconds, "0") : N_2.g(seconds, ""));
        mvh.sizeText.setText(durationText);

        // Selection mode hides the thumbnail and play icon and shows the checkbox. INVISIBLE keeps
        // their space, so the row layout does not shift.
        if (selectionMode) {
            mvh.thumbImage.setVisibility(View.INVISIBLE);
            mvh.checkBox.setVisibility(View.VISIBLE);
            mvh.playImage.setVisibility(View.INVISIBLE);
        }else {
            mvh.playImage.setVisibility(View.VISIBLE);
            mvh.checkBox.setVisibility(View.GONE);
            mvh.thumbImage.setVisibility(View.VISIBLE);
        }

       // Always set from the model, because holders are reused and would otherwise keep a previous
       // row's check.
       mvh.checkBox.setChecked(m.selected);
        mvh.playImage.setOnClickListener(new DialogClickListener(this, m, mvh, 3));


        mvh.thumbImage.setOnClickListener(new ActionClickListener(this, 4, m));
        // Type 1 sends both handlers to their VideoItem branch.
        mvh.itemView.setOnClickListener(new ItemClickListener(this, m, mvh, position, 1));
        mvh.itemView.setOnLongClickListener(new ItemLongClickListener(this, m, mvh, 1));
        if (Build.VERSION.SDK_INT < 30) {
            final long dateSeconds = m.dateModified;
            // The modified time is part of the cache key, so a file changed since the last load
            // gets a fresh thumbnail, not a cached one.
            com.bumptech.glide.Glide.with(context).load(m.path)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(16))
                    .signature(new com.bumptech.glide.signature.ObjectKey(dateSeconds)).into(mvh.iconImage);
        } else {
            final long dateSeconds = m.dateModified;
            // From API 30 the thumbnail loads through a MediaStore content URI built from the item
            // id, not from the file path.
            Uri uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, m.id);
            com.bumptech.glide.Glide.with(context).load(uri)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(16))
                    .signature(new com.bumptech.glide.signature.ObjectKey(dateSeconds)).into(mvh.iconImage);
        }
        // Both views are hidden on every bind, so they never show in this list.
        mvh.container.setVisibility(View.GONE);
        mvh.overlayFrame.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Type 1 selects the alternate layout, but getItemViewType only returns 0 here.
        return viewType == 1 ? new AlternateRecordingViewHolder(from.inflate(R.layout.row_layout_recording_alt, parent, false)) : new MediaViewHolder(from.inflate(R.layout.row_layout_recording, parent, false));
    }


}
