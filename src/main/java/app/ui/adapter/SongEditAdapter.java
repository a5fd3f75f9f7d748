/*
 * Lists songs for trimming and holds the playback and trim state of the one active row: the
 * selected position, whether it is playing or stopped, and the trim start and end in milliseconds.
 * SongEditClickListener writes this state and calls the activity to play. onBindViewHolder reads
 * it to show the controls, the play or pause icon, the wave bar and the stored trim range on the
 * selected row. Range seek bar changes are reported through a RangeChangeDispatcher.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import listener.RangeChangeDispatcher;
import model.SongItem;
import weldero.io.irecorder.R;
import weldero.io.irecorder.activity.SongEditActivityTQC;
import app.recorder.RecorderUtils2;

public final class SongEditAdapter extends RecyclerView.Adapter {
    public final SongEditActivityTQC activity;
    public final ArrayList songs;
    /**
     * Trim bounds in milliseconds for the selected row; both start at 0 and are reset to 0 and the
     * song's duration when another row is chosen.
     */
    public long trimEnd;
    public long trimStart;

    public boolean playing;
    public int selectedPosition;

    public boolean stopped;

    /**
     * The song list is held by reference, not copied.
     */
    public SongEditAdapter(ArrayList dataList, SongEditActivityTQC song, SongEditActivityTQC songEdit) {
        this.songs = dataList;
        this.activity = song;
        selectedPosition = 0;
        playing = false;
        stopped = true;
        this.trimStart = 0;
        this.trimEnd = 0;
    }

    /**
     * playing is one flag for the whole list, and only the selected row shows the pause icon, so
     * callers pass that row's position.
     */
    public final void setItemPlaying(int position, boolean isPlaying) {
        this.playing = isPlaying;
        super.notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return this.songs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SongViewHolder viewHolder = (SongViewHolder) holder;
        SongItem audio = (SongItem) this.songs.get(position);

        viewHolder.titleView.setText(audio.title);
        viewHolder.durationView.setText(RecorderUtils2.formatDuration(audio.duration));

        int visibility;
        // The trim button and the controls panel show only on the selected row while playback is
        // not stopped; every other row hides them.
        if (this.selectedPosition == position && !this.stopped) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        viewHolder.trimButton.setVisibility(visibility);
        int selectedVisibility;
        if (this.selectedPosition == position && !this.stopped) {
            selectedVisibility = View.VISIBLE;
        } else {
            selectedVisibility = View.GONE;
        }

        viewHolder.controlsPanel.setVisibility(selectedVisibility);

        int iconRes = this.playing && this.selectedPosition == position
                ? R.drawable.pause_icon
                : R.drawable.play_icon;

        viewHolder.playButton.setImageResource(iconRes);
        // The wave bar also needs the item's selected flag, and it uses INVISIBLE rather than GONE
        // so it keeps its space in the layout.
        if (this.selectedPosition == position && !this.stopped && ((SongItem) this.songs.get(position)).selected) {
            viewHolder.waveBar.setVisibility(View.VISIBLE);
        } else {
            viewHolder.waveBar.setVisibility(View.INVISIBLE);
        }

        // The duration text hides on the selected row once the item is marked selected, even when
        // playback is stopped.
        viewHolder.durationView.setVisibility(
                this.selectedPosition == position && ((SongItem) songs.get(position)).selected
                        ? View.GONE
                        : View.VISIBLE
        );
        viewHolder.waveBar.setPlaying(this.playing);
        viewHolder.startTimeView.setText("00:00");
        viewHolder.endTimeView.setText(RecorderUtils2.formatDuration(((SongItem) songs.get(holder.getAdapterPosition())).duration));
        // Every row is first reset to the full range from 0 to its duration, for example 0 to
        // 185000 ms, so a recycled holder never keeps another song's bounds.
        Integer minDef = 0;
        viewHolder.rangeSeekBar.setSelectedMinValue(minDef);

        Long itemDuration = ((SongItem) songs.get(holder.getAdapterPosition())).duration;
        viewHolder.rangeSeekBar.absoluteMin = minDef;
        viewHolder.rangeSeekBar.absoluteMax = itemDuration;
        viewHolder.rangeSeekBar.applyRange();

        viewHolder.rangeSeekBar.setSelectedMaxValue(((SongItem) songs.get(holder.getAdapterPosition())).duration);

        viewHolder.rangeSeekBar.setOnRangeSeekBarChangeListener(
                new RangeChangeDispatcher(
                        this,
                        7,
                        viewHolder));

        // The selected row then replaces that range with the stored trim bounds and their
        // formatted times.
        if (this.selectedPosition == position) {
            viewHolder.rangeSeekBar.setSelectedMinValue(this.trimStart);
            viewHolder.rangeSeekBar.setSelectedMaxValue(this.trimEnd);
            viewHolder.startTimeView.setText(RecorderUtils2.formatDuration(this.trimStart));

            viewHolder.endTimeView.setText(RecorderUtils2.formatDuration(this.trimEnd));

        }

        // Action codes 0, 1 and 2 pick the play toggle, row selection and trim branches in
        // SongEditClickListener.
        viewHolder.playButton.setOnClickListener(new SongEditClickListener(this, viewHolder, 0));
        viewHolder.itemView.setOnClickListener(new SongEditClickListener(this, viewHolder, 1));
        viewHolder.trimButton.setOnClickListener(new SongEditClickListener(this, viewHolder, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutRes = R.layout.item_media_select;
        View view = inflater.inflate(layoutRes, parent, false);
        return new SongViewHolder(view);
    }
}
