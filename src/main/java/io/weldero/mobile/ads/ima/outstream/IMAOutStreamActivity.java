/*
 * Hosts an out-stream video ad that is prepared elsewhere and handed over through two static
 * fields, adView and adsManager. onCreate inflates a ConstraintLayout and attaches the
 * ContentVideoPlayer to it. It points the player at this activity, wires its action button and
 * registers an ActivityTracker on the application, then starts the ads manager if one is set.
 * onDestroy nulls both fields, so they must be set again before each launch.
 */
package io.weldero.mobile.ads.ima.outstream;

import analytics.lifecycle.ActivityTracker;

import app.nativead.ViewClickListener;

import adview.ContentVideoPlayer;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.ads.interactivemedia.v3.api.AdsManager;

import androidx.appcompat.app.AppCompatActivity;

import weldero.io.irecorder.R;

import runtime.NullChecks;

import databinding.PlayerBinding;

public final class IMAOutStreamActivity extends AppCompatActivity {

    /**
     * Must be set before launch; it is started in onCreate and dropped in onDestroy.
     */
    public static com.google.ads.interactivemedia.v3.api.AdsManager adsManager;

    /**
     * When null, the layout stays empty but adsManager is still started.
     */
    public static ContentVideoPlayer adView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent, so the root is cast to ConstraintLayout and used directly as
        // the content view.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_ima_out_stream, null, false);
        if (inflate != null) {
            ViewGroup viewGroup = (ConstraintLayout) inflate;
            setContentView(viewGroup);
            ContentVideoPlayer contentVideoPlayer = adView;
            if (contentVideoPlayer != null) {
                // Must be set before the lookup below, which reads the application context back
                // from hostContext.
                contentVideoPlayer.hostContext = this;
                viewGroup.addView(contentVideoPlayer);
                PlayerBinding playerBinding = contentVideoPlayer.binding;
                if (playerBinding != null) {
                    ((ImageView) playerBinding.actionButton).setOnClickListener(new ViewClickListener(contentVideoPlayer, 7));
                    Context context = contentVideoPlayer.hostContext;
                    Application application = null;
                    // Only an Application instance can take lifecycle callbacks; a null context or
                    // any other type skips the registration. A new tracker is registered on every
                    // onCreate.
                    Object applicationContext = context != null ? context.getApplicationContext() : null;
                    if (applicationContext instanceof Application) {
                        application = (Application) applicationContext;
                    }
                    if (application != null) {
                        application.registerActivityLifecycleCallbacks(new ActivityTracker(contentVideoPlayer, 2));
                    }
                } else {
                    // A player without a binding counts as uninitialized and throws here.
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            }
            com.google.ads.interactivemedia.v3.api.AdsManager adsManager2 = adsManager;
            if (adsManager2 != null) {
                adsManager2.start();
                return;
            }
            return;
        }
        // A null inflation result throws with the name rootView.
        throw new NullPointerException("rootView");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        adsManager = null;
        adView = null;
    }
}
