/*
 * Turns on selection mode on a long press, for the same two adapter kinds as the tap handler and
 * with the same type rule: 0 for MediaAdapter, anything else for RecordingListAdapter. It sets the
 * adapter class's static selection flag, flips the pressed item's selected flag, syncs its
 * checkbox, reports the item through selectItem and rebinds every row.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import model.MediaItem;
import model.VideoItem;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final RecyclerView.ViewHolder holder;

    public ItemLongClickListener(RecyclerView.Adapter adapter, Object item, RecyclerView.ViewHolder holder,  int type)

    {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {

        switch (type) {

            case 0:

                final MediaAdapter adapter;
                final MediaItem item;
                final CheckableViewHolder holder;

                adapter = (MediaAdapter) this.adapter;
                adapter.getClass();
                // Set before the listener check, so selection mode turns on even when no listener
                // is attached; nothing in this handler clears it.
                MediaAdapter.selectionMode = true;
                if (adapter.listener != null) {
                    item = (MediaItem) this.item;
                    boolean z = true;
                    if (item.selected) {
                        z = false;
                    }
                    item.selected = z;
                    holder = (CheckableViewHolder) this.holder;
                    holder.checkBox.setChecked(z);
                    adapter.listener.selectItem(item);
                    // All rows are rebound, not only this one, so each picks up the new selection
                    // flag.
                    adapter.notifyDataSetChanged();
                }


                break;
            default:
                RecordingListAdapter adapter2 = (RecordingListAdapter) this.adapter;
                adapter2.getClass();
                // Set regardless of the listener, and it stays true across all
                // RecordingListAdapter instances.
                RecordingListAdapter.selectionMode = true;
                if (adapter2.listener != null) {
                    VideoItem item2 = (VideoItem) this.item;
                    boolean z = true;
                    if (item2.selected) {
                        z = false;
                    }
                    item2.selected = z;
                    MediaViewHolder holder2 = (MediaViewHolder) this.holder;
                    holder2.checkBox.setChecked(z);
                    adapter2.listener.selectItem(item2);
                    // Every row rebinds, and the recording binder swaps each row's thumbnail and
                    // play icon for a checkbox.
                    adapter2.notifyDataSetChanged();
                }


                break;
        }
        // The long press is consumed, so on release the view's click listener doesn't toggle the row back.
        return true;
    }
}
