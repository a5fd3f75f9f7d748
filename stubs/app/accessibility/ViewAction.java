// Stand-in for an SDK internal: an action run on a touched view.
package app.accessibility;

import android.view.View;

public interface ViewAction {
    boolean onViewTouched(View view);
}
