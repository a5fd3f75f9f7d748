// Stand-in for the Pangle SDK's app-open ad activity: closes itself when its countdown ends.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

public class TTAppOpenAdActivity extends Activity {
    public interface LayoutController {
        void onLayoutChanged();
    }

    public LayoutController adController = () -> {
    };

    /** The ad's code id, and the cached callback interface of the multi-process binder pool. */
    public String s;
    public app.ads.callbacks2.ListenerManager u;

    /** Called when the countdown ends: the ad is over. */
    public void n() {
        if (!isFinishing()) {
            finish();
        }
    }

    public void applyLayoutMode() {
    }
}
