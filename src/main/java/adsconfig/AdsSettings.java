package adsconfig;

import com.google.android.gms.internal.ads.a7_2;

import java.util.concurrent.ConcurrentHashMap;

/** The ad layer's settings flags: values set at run time, else each flag's default. */
public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final Flags flags = new Flags();

    public static final class Flags {
        private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

        public Object get(a7_2 flag) {
            Object value = values.get(flag.key);
            return value != null ? value : flag.defaultValue;
        }

        public Object a(a7_2 flag) {
            return get(flag);
        }

        public Object getValue(a7_2 flag) {
            return get(flag);
        }

        public void set(a7_2 flag, Object value) {
            values.put(flag.key, value);
        }
    }
}
