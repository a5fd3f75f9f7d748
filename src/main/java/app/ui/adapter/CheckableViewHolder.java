/*
 * Media row holder; the constructor leaves checkBox and thumbnail null, and the click handlers use
 * checkBox.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckableViewHolder extends RecyclerView.ViewHolder {

    public CheckBox checkBox;

    public ImageView thumbnail;


    public CheckableViewHolder(View view) {
        super(view);
    }
}
