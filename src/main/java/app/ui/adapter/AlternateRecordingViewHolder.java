/*
 * Holder for the alternate recording row; it adds nothing to MediaViewHolder.
 */
package app.ui.adapter;

import android.view.View;

public final class AlternateRecordingViewHolder extends MediaViewHolder {

    public AlternateRecordingViewHolder(View view) {
        super(view);
    }
}
