// Stand-in for an obfuscated Google Mobile Ads SDK internal: builds one ping event (h adds a value, l adds the adapter, q sends; nothing is sent here).
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class Pk {
    public static class Event {
        public final Map<String, String> values = new LinkedHashMap<>();
        public iq adapter;
        public boolean sent;

        public void h(String key, String value) {
            values.put(key, value);
        }

        public void l(iq adapter) {
            this.adapter = adapter;
        }

        public void q() {
            sent = true;
        }
    }

    public Event a() {
        return new Event();
    }
}
