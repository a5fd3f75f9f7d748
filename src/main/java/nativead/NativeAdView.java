package nativead;

import android.content.Context;
import android.widget.FrameLayout;

import adcallback.AdInteractionListener;

/** The view a native ad is shown in; listener is told about clicks. */
public class NativeAdView extends FrameLayout {
    public AdInteractionListener listener;

    public NativeAdView(Context context) {
        super(context);
    }
}
