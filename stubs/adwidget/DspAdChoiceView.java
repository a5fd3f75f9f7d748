// Stand-in for the ad SDK's AdChoices icon view.
package adwidget;

import android.content.Context;
import android.widget.ImageView;

public class DspAdChoiceView extends ImageView {
    public DspAdChoiceView(Context context) {
        super(context);
    }
}
