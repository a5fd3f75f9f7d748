/*
 * Looks up the views of one media list row once, when the holder is built, so binding a row does
 * not search its layout again.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import weldero.io.irecorder.R;

public class MediaViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatCheckBox checkBox;
    public final TextView nameText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView sizeText;
    public final TextView statusText;
    public final ImageView thumbImage;
    public final ImageView playImage;
    public final FrameLayout container;
    public final FrameLayout overlayFrame;

    /**
     * Each lookup runs once per holder; an ID absent from the inflated layout leaves its field
     * null, so code binding a layout without, say, the play image has to handle that null.
     */
    public MediaViewHolder(View v) {
        super(v);
        this.checkBox = (AppCompatCheckBox) v.findViewById(R.id.checkBox);
        this.nameText = (TextView) v.findViewById(R.id.nameText);
        this.subtitleText = (TextView) v.findViewById(R.id.subtitleText);
        this.iconImage = (ImageView) v.findViewById(R.id.iconImage);
        this.sizeText = (TextView) v.findViewById(R.id.sizeText);
        this.statusText = (TextView) v.findViewById(R.id.statusText);
        this.thumbImage = (ImageView) v.findViewById(R.id.thumbImage);
        this.playImage = (ImageView) v.findViewById(R.id.playImage);
        this.container = (FrameLayout) v.findViewById(R.id.container);
        this.overlayFrame = (FrameLayout) v.findViewById(R.id.overlayFrame);
    }
}
