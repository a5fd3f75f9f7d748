/*
 * Declares a single callback that receives an int value and a View.
 */
package ads.view;

import android.view.View;

public interface ViewEventCallback {
    void onViewEvent(int i, View view);
}
