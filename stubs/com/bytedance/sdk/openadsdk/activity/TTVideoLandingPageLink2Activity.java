// Stand-in for Pangle's video landing page activity: a plain activity holding the state the app's listeners use.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import ad.util2.TouchTracker;
import app.material.MaterialMeta;
import bridge.WebViewBridge;
import com.google.android.gms.internal.measurement.J1_2;

public class TTVideoLandingPageLink2Activity extends Activity {
    public Context f = this;
    /** The ad the page belongs to, and its source tag. */
    public MaterialMeta o;
    public String D;
    /** Bridge that handles downloads started from the page. */
    public WebViewBridge B;
    /** Whether the video is shown full screen. */
    public boolean C;
    /** The video container and its saved margins and size. */
    public View k;
    public int p;
    public int q;
    public int r;
    public int s;
    /** The web content holder, the video view, and the dislike views (created on demand). */
    public Object c;
    public Object m;
    public Object x0;
    public Object y0;
    public View X;
    public View w0;
    public TouchTracker K;
    public PageListener W;
    public J1_2 N;
    /** The page url when it was given, else empty. */
    public String M;
    public boolean Z;
    public boolean t0;
    public long s0;
    /** Load, error and finish counters. */
    public final AtomicInteger O = new AtomicInteger();
    public final AtomicInteger P = new AtomicInteger();
    public final AtomicInteger Q = new AtomicInteger();
    /** Whether the dislike entry has been shown. */
    public final AtomicBoolean A0 = new AtomicBoolean(false);

    /** Told when the page has loaded. */
    public interface PageListener {
        void onPageLoaded();
    }

    /** True when the back press was handled inside the page (such as leaving full screen). */
    public boolean i() {
        return false;
    }
}
