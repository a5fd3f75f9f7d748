/*
 * Tells the photo grid how many of its three columns an item fills: view type 1 takes all three,
 * every other type one.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

public final class PhotoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final PhotoFragment owner;

    public PhotoSpanSizeLookup(PhotoFragment owner) {
        this.owner = owner;
    }

    @Override
    public int getSpanSize(int position) {
        return owner.photoAdapter.getItemViewType(position) == 1 ? 3 : 1;
    }
}
