package interaction;

import android.view.View;

/** Told that the view at index was clicked. */
public interface ViewCallback {
    void onClick(int index, View view);
}
