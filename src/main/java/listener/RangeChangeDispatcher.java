package listener;

import app.recorder.RecorderUtils2;
import app.ui.adapter.SongEditAdapter;
import app.ui.adapter.SongViewHolder;

import weldero.io.irecorder.custom.RangeSeekBar;

/**
 * Follows the trim range of a song row: the adapter keeps the range (milliseconds) so a rebind
 * restores it, and the row's start and end texts show it.
 */
public final class RangeChangeDispatcher implements RangeSeekBar.OnRangeSeekBarChangeListener {
    public final SongEditAdapter adapter;
    public final int mode;
    public final SongViewHolder holder;

    public RangeChangeDispatcher(SongEditAdapter adapter, int mode, SongViewHolder holder) {
        this.adapter = adapter;
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Number minValue, Number maxValue) {
        adapter.trimStart = minValue.longValue();
        adapter.trimEnd = maxValue.longValue();
        holder.startTimeView.setText(RecorderUtils2.formatDuration(adapter.trimStart));
        holder.endTimeView.setText(RecorderUtils2.formatDuration(adapter.trimEnd));
    }
}
