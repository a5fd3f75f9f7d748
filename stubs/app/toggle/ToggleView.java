// Stand-in for a view enabled together with a linked view once its animation is over.
package app.toggle;

import android.content.Context;
import android.view.View;

public class ToggleView extends View {
    public View linkedView;

    public ToggleView(Context context) {
        super(context);
    }
}
