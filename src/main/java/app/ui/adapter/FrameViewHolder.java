/*
 * Row holder exposing one FrameLayout field, which the constructor leaves null.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameViewHolder extends RecyclerView.ViewHolder {

    public FrameLayout frame;

    public FrameViewHolder(View view) {
        super(view);
    }
}
