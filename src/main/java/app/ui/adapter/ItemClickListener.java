/*
 * Handles a tap on a list row for two adapter kinds, chosen by type. Type 0 expects a MediaAdapter
 * with a MediaItem and a CheckableViewHolder; any other value expects a RecordingListAdapter with
 * a VideoItem and a MediaViewHolder. In selection mode the tap flips the item's selected flag,
 * syncs the checkbox and redraws that row. In both modes the item then goes to the adapter's
 * listener. Nothing happens when the adapter has no listener.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import model.MediaItem;
import model.VideoItem;

public final class ItemClickListener implements View.OnClickListener {

       public final int type;
       public final RecyclerView.Adapter adapter;
       public final Object item;
       public final RecyclerView.ViewHolder holder;
       /**
        * Position captured at bind time; notifyItemChanged uses it, so it refers to the row as it
        * was bound.
        */
       public final int position;

       public ItemClickListener(RecyclerView.Adapter adapter, Object item, RecyclerView.ViewHolder holder, int position,  int type) {
              this.type = type;
              this.adapter = adapter;
              this.item = item;
              this.holder = holder;
              this.position = position;
       }

       @Override
       public void onClick(View view) {
              switch (type) {
                     case 0:

                            final MediaAdapter adapter;
                            final MediaItem item;
                            final CheckableViewHolder holder;
                            adapter = (MediaAdapter) this.adapter;
                            if (adapter.listener != null) {
                                   // A static flag, so selection mode is shared by every
                                   // MediaAdapter, not kept per adapter.
                                   boolean selectionMode = MediaAdapter.selectionMode;
                                   item = (MediaItem) this.item;
                                   if (selectionMode) {
                                          final boolean selected = item.selected ? false : true;
                                          item.selected = selected;
                                          holder = (CheckableViewHolder) this.holder;
                                          holder.checkBox.setChecked(selected);
                                          adapter.notifyItemChanged(position);
                                   }
                                   // Reached in both modes, after the toggle, so in selection mode
                                   // the listener sees the updated selected flag.
                                   adapter.listener.openDetails(item);
                            }


                            break;
                     default:
                            RecordingListAdapter adapter2 = (RecordingListAdapter) this.adapter;

                            if (adapter2.listener != null) {

                                   // Static like MediaAdapter's flag, so it is shared across every
                                   // RecordingListAdapter.
                                   final boolean selectionMode2 = RecordingListAdapter.selectionMode;

                                   VideoItem item2 = (VideoItem) this.item;
                                   if (selectionMode2) {
                                          final boolean selected2 = item2.selected ? false : true;
                                          item2.selected = selected2;

                                          MediaViewHolder holder2 = (MediaViewHolder) this.holder;

                                          holder2.checkBox.setChecked(selected2);
                                          // Only this row is redrawn, since only its item changed.
                                          adapter2.notifyItemChanged(position);
                                   }

                                   adapter2.listener.openVideo(item2);
                            }
                            break;

              }
       }
}
