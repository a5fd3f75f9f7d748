package app.callback2;

import android.view.ViewGroup;

/** Gives the container view it shows its content in. */
public interface ViewContainerProvider {
    ViewGroup getContainer();
}
