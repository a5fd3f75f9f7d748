// Stand-in for the ad SDK's plain placeholder view.
package widget;

import android.content.Context;
import android.view.View;

public class SimpleView extends View {
    public SimpleView(Context context) {
        super(context);
    }
}
