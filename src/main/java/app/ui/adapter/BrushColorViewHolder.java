/*
 * Holds the swatch and check views of one brush color row, plus the owning adapter.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.nativead.ViewClickListener;
import weldero.io.irecorder.R;

public final class BrushColorViewHolder extends RecyclerView.ViewHolder {
    public final BrushColorAdapter adapter;
    public final ImageView checkView;
    public final ImageView colorView;

    public BrushColorViewHolder(BrushColorAdapter adapter2, View itemView) {
        super(itemView);
        this.adapter = adapter2;
       // Both views are cast without a null check, so the row layout must contain both ids.
       colorView = (ImageView)itemView.findViewById(R.id.colorView);
        checkView = (ImageView) itemView.findViewById(R.id.checkView);
        // The click listener is given this holder, which carries the adapter and both views.
        this.itemView.setOnClickListener(new ViewClickListener(BrushColorViewHolder.this,12));
    }

}
