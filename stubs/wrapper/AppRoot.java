// Stand-in for the ad SDK's render root: the container a web ad renders into.
package wrapper;

import android.view.ViewGroup;

public final class AppRoot {
    public final ViewGroup container;

    public AppRoot(ViewGroup container) {
        this.container = container;
    }
}
