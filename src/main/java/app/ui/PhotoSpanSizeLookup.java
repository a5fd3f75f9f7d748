package app.ui;

import androidx.recyclerview.widget.s_2;

public final class PhotoSpanSizeLookup extends s_2 {

    public final PhotoFragment owner;

    public PhotoSpanSizeLookup(PhotoFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public int o(int position) {
        // View type 1 takes three spans and every other type one; in a three-span grid a type-1
        // item fills its row.
        return owner.photoAdapter.getItemViewType(position) == 1 ? 3 : 1;
    }
}
