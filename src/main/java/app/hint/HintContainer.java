package app.hint;

import android.view.ViewGroup;

/**
 * A hint that can be shown, told it has finished, and asked for its container.
 */
public interface HintContainer {
    public void show();

    public void onFinished();

    public ViewGroup getContainer();
}
