// Stand-in for com.google.android.gms.internal.ads.Jq (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class Jq {
    /** The pooled ad and the services it reports through. */
    public Item a;

    public static class Item {
        public final Services services = new Services();

        public Services p() {
            return services;
        }
    }

    public static class Services {
        public final EventSink f = new EventSink();
    }

    /** Keeps the pool events it is handed. */
    public static class EventSink {
        public final java.util.List<Object> events = new java.util.ArrayList<>();

        public void v0(Object event) {
            events.add(event);
        }
    }

    public long d;
}
