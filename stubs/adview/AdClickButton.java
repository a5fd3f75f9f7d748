// Stand-in for the ad SDK's call-to-action button: a text button whose pulse animator can be stopped.
package adview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.TextView;

public class AdClickButton extends TextView {
    public ValueAnimator animator;

    public AdClickButton(Context context) {
        super(context);
    }
}
