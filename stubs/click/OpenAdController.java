// Stand-in for the ad SDK's app-open click handler: reports a click on the ad through its callback.
package click;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import app.material.MaterialMeta;
import app.webview.CallbackAdapter;
import java.lang.ref.WeakReference;
import stats.TimingInfo;
import stats.VideoPlayerController;

public class OpenAdController implements View.OnClickListener, View.OnTouchListener {
    public final Context context;
    public final MaterialMeta adModel;
    public final TimingInfo timing;
    public View rootView;
    public View adView;
    public CallbackAdapter callback;
    public WeakReference<VideoPlayerController> videoControllerRef;

    public OpenAdController(Context context, MaterialMeta adModel, TimingInfo timing) {
        this.context = context;
        this.adModel = adModel;
        this.timing = timing;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
