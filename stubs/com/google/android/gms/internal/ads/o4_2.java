// Stand-in for the ads SDK's click-signal helper: no signals are collected in this build, so URLs stay as they are.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;

public class o4_2 {

    /** The signal source. */
    public final Source b = new Source();

    /** Appends the signals as the "ms" query parameter; an empty signal leaves the URI unchanged. */
    public static Uri d(Uri uri, String signals) throws p4_2 {
        if (uri == null) {
            throw new p4_2("No URI to add signals to");
        }
        if (signals == null || signals.isEmpty()) {
            return uri;
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }

    /** Records touches and hands out the collected signal string (empty here). */
    public static class Source {
        private int touches;

        public String c(Context context) {
            return "";
        }

        public void f(MotionEvent event) {
            touches++;
        }
    }
}
