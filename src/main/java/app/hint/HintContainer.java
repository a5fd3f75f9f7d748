package app.hint;

import android.view.ViewGroup;

/**
 * A hint that can be hidden, told it has finished, and asked for its container.
 */
public interface HintContainer {
    public void hide();

    public void onFinished();

    public ViewGroup getContainer();
}
