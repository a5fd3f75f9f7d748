// Stand-in for Pangle's playable landing page activity: a plain activity holding the state the app's listeners use.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicLong;

import ad.util2.TouchTracker;
import app.material.MaterialMeta;

public class TTPlayableLandingPageActivity extends Activity {
    /** The ad the page plays. */
    public MaterialMeta w;
    /** Handler of the page's timed messages. */
    public final Handler x = new Handler(Looper.getMainLooper());
    public TouchTracker L;
    /** Page end, load start and load end times. */
    public final AtomicLong C = new AtomicLong();
    public final AtomicLong D = new AtomicLong();
    public final AtomicLong E = new AtomicLong();
    /** Tag of the ad source. */
    public String F;
    /** The bridge that sends events to the playable page; null while no page is loaded. */
    public PageBridge s;

    /** Sends a named event with its data to the page. */
    public interface PageBridge {
        void h(String event, org.json.JSONObject data);
    }

    /** Builds a message for the page handler: what and arg1. */
    public static Message k(int what, int arg1) {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = arg1;
        return message;
    }
}
