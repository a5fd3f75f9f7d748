// Stand-in for the ad SDK's countdown tick: shows the seconds left on the full-screen ad.
package callback;

import android.view.View;
import android.widget.TextView;
import io.weldero.mobile.ads.directad.FullDirectAdActivity;

public final class TickCallback {
    public final Object owner;
    public final int kind;

    public TickCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void invoke(long millisLeft) {
        if (owner instanceof FullDirectAdActivity) {
            FullDirectAdActivity activity = (FullDirectAdActivity) owner;
            TextView text = FullDirectAdActivity.getTextView(activity);
            if (text != null) {
                text.setText(String.valueOf((millisLeft + 999L) / 1000L));
            }
            Object skip = activity.skipButtonLazy.getValue();
            if (skip instanceof View && millisLeft <= 0L) {
                ((View) skip).setVisibility(View.VISIBLE);
            }
        }
    }
}
