// Stand-in for an ad SDK internal: builds a view for a context.
package S5;

import android.content.Context;
import android.view.View;

public interface ViewProvider {
    View createView(Context context);
}
