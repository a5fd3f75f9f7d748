// Stand-in for Pangle's landing page activity: a plain activity holding the state the app's listeners use; it loads no ad page.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import ad.util2.TouchTracker;
import app.material.MaterialMeta;
import bridge.WebViewBridge;

public class TTLandingPageActivity extends Activity {
    /** Context of the page. */
    public Context f = this;
    /** Tag of the ad source. */
    public String n;
    /** Gesture tracking of the web view. */
    public TouchTracker o;
    /** Bridge that handles downloads started from the page. */
    public WebViewBridge p;
    /** Page end, load start and load end times. */
    public final AtomicLong u = new AtomicLong();
    public final AtomicLong v = new AtomicLong();
    public final AtomicLong y = new AtomicLong();
    /** The ad the page belongs to. */
    public MaterialMeta w;
    /** Set once the dislike tip was shown. */
    public final AtomicBoolean F = new AtomicBoolean(false);

    public app.landingpage.LandingPageLayout D;
    /** Set while the dislike state is being sent. */
    public final AtomicBoolean E = new AtomicBoolean(false);
}
