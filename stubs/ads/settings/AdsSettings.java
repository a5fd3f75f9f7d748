// Stand-in for the Google Mobile Ads SDK's flag values: with no server settings every flag reads its default.
package ads.settings;

import com.google.android.gms.internal.ads.a7_2;

import java.util.HashMap;

public final class AdsSettings {
    public static final AdsSettings shared = new AdsSettings();

    public final HashMap<Object, Object> flags = new HashMap<Object, Object>() {
        @Override
        public Object get(Object key) {
            Object value = super.get(key);
            if (value == null && key instanceof a7_2) {
                return ((a7_2) key).defaultValue;
            }
            return value;
        }
    };
}
