/*
 * Shows a list of color swatches, one row per Integer in colors, and puts a check icon on every
 * row whose color equals selectedColor. Rows are inflated with the brush service as the context,
 * and each holder installs its own click listener. A change to selectedColor appears on screen
 * only once the rows are rebound.
 */
package app.ui.adapter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import weldero.io.irecorder.R;
import weldero.io.irecorder.service.BrushService;
import app.ads.dislike.AdComponent;

public final class BrushColorAdapter extends RecyclerView.Adapter {
    /**
     * Each element must be an Integer color; binding casts and unboxes it, so any other type fails
     * at bind time.
     */
    public final ArrayList colors;
    public final BrushService service;
    public int selectedColor;
    public final AdComponent listener;

    public BrushColorAdapter(BrushService context, ArrayList colors, AdComponent listener) {

        // Starts at 0, so no swatch is checked unless the list contains exactly 0, which is fully
        // transparent.
        this.selectedColor = 0;
        this.colors = colors;
        this.service = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BrushColorViewHolder colorViewHolder = (BrushColorViewHolder) holder;
        Drawable backgroundDrawable = colorViewHolder.colorView.getBackground();
        // The background's concrete drawable type decides how it is recolored; a background of any
        // other type is left unchanged.
        if (backgroundDrawable instanceof ShapeDrawable) {
            ((ShapeDrawable) backgroundDrawable).getPaint().setColor(((Integer) this.colors.get(position)).intValue());
        } else if (backgroundDrawable instanceof GradientDrawable) {
            ((GradientDrawable) backgroundDrawable).setColor(((Integer) this.colors.get(position)).intValue());
        } else if (backgroundDrawable instanceof ColorDrawable) {
            ((ColorDrawable) backgroundDrawable).setColor(((Integer) this.colors.get(position)).intValue());
        }
        // Compares raw int values, so duplicate colors in the list would all show the check.
        if (this.selectedColor == ((Integer) this.colors.get(position)).intValue()) {
            colorViewHolder.checkView.setVisibility(View.VISIBLE);
        } else {
            colorViewHolder.checkView.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return new BrushColorViewHolder(BrushColorAdapter.this,LayoutInflater.from(this.service).inflate(R.layout.color_row_layout, parent, false));
    }
}
