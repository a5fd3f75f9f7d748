package adview;

import android.view.View;

/** Told that the view at position was clicked. */
public interface ViewCallback {
    void onClick(int position, View view);
}
