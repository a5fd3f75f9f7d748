/*
 * Concrete player binding: the constructor takes the root and thirteen views and forwards them in
 * order to PlayerBinding, which stores them. viewIds is filled with fifteen entries, slots 1 to
 * 15, when the class loads, which is more than the thirteen views the constructor takes.
 * dirtyFlags is not assigned outside V(), so it starts at 0. V() stores 0 under the instance lock,
 * and W() returns true only when the value it reads under that lock is nonzero.
 */
package app.layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import weldero.io.irecorder.exoplayer.ExoPlayerView;

public final class PlayerImplBinding extends PlayerBinding {
    /** Maps view ids to their slots in the bindings array. */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362755, 1);
        viewIds.put(2131362268, 2);
        viewIds.put(2131362595, 3);
        viewIds.put(2131361878, 4);
        viewIds.put(2131362823, 5);
        viewIds.put(2131362089, 6);
        viewIds.put(2131362269, 7);
        viewIds.put(2131361989, 8);
        viewIds.put(2131362835, 9);
        viewIds.put(2131362730, 10);
        viewIds.put(2131362622, 11);
        viewIds.put(2131362734, 12);
        viewIds.put(2131362775, 13);
        viewIds.put(2131362665, 14);
        viewIds.put(2131362457, 15);
    }
    public PlayerImplBinding(View root, FrameLayout container, View divider, ImageView rewindButton, ImageView forwardButton, ImageView closeButton, ConstraintLayout controlsLayout, TextView titleText, SeekBar seekBar, ImageView muteButton, TextView currentTimeText, TextView durationText, ImageView artworkView, ExoPlayerView playerView) {
        // Parameter order must match PlayerBinding's; swapping two views of the same type, such as
        // rewindButton and forwardButton, still compiles but fills the wrong fields.
        super(root, container, divider, rewindButton, forwardButton, closeButton, controlsLayout, titleText, seekBar, muteButton, currentTimeText, durationText, artworkView, playerView);
    }
    @Override
    public final void V() {
        synchronized (this)
        {
            this.dirtyFlags = (long) 0;
        }
    }
    @Override
    public final boolean W() {
        synchronized (this)
        {
            if (this.dirtyFlags == (long) 0) {
                return false;
            }
        }
        return true;
    }
}
