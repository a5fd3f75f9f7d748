/*
 * Holds the views of one song row for SongEditAdapter, each looked up once by id in the
 * constructor so rebinding does not search the layout again. The actionSave view serves as the
 * trim button, and the controlPanel view is the panel shown only on the selected row.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import weldero.io.irecorder.R;
import weldero.io.irecorder.custom.RangeSeekBar;
import weldero.io.irecorder.custom.WaveBar;

public final class SongViewHolder extends RecyclerView.ViewHolder {

    public final View controlsPanel;
    public final TextView durationView;
    public final TextView endTimeView;
    public final ImageView playButton;
    /**
     * Its range is reset to 0 through the song duration on every bind, and the trim action reads
     * its selected values.
     */
    public final RangeSeekBar rangeSeekBar;
    public final TextView startTimeView;
    public final TextView titleView;
    public final TextView trimButton;
    public final WaveBar waveBar;

    public SongViewHolder(View view) {
        super(view);
        this.waveBar = view.findViewById(R.id.musicWave);
        this.titleView = view.findViewById(R.id.fileName);
        this.durationView = view.findViewById(R.id.recordingTimer);
        ImageView imageView = view.findViewById(R.id.trimIcon);
        this.playButton = view.findViewById(R.id.btnPlay);
        TextView textView = view.findViewById(R.id.actionSave);
        this.trimButton = textView;
        RangeSeekBar rangeSeekBar2 = view.findViewById(R.id.rangeSeekBar);
        this.rangeSeekBar = rangeSeekBar2;
        View findViewById = view.findViewById(R.id.controlPanel);
        this.controlsPanel = findViewById;
        this.startTimeView = view.findViewById(R.id.tvStartTime);
        this.endTimeView = view.findViewById(R.id.tvEndTime);

    }
}
