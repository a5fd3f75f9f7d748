// Stand-in for the ad SDK's view factory interface.
package views;

import android.content.Context;
import android.view.View;

public interface ViewProvider {
    View createView(Context context);
}
