// Stand-in for the ads SDK's flag table: the search-ads host path flag (no ad server in this build).
package com.google.android.gms.internal.ads;

public class r7 {

    public static final Flag d = new Flag("");

    public static class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object o() {
            return value;
        }
    }
}
