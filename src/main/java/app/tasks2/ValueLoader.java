/*
 * Overrides LazyCache.load to build the value for a string key from a SettingsStore. A key gets an
 * entry only when the store holds a non-null P0_2 under it whose p() is nonzero; in that case the
 * store re-puts that value, and the w_2 entry is read from a snapshot of the store's own cache.
 */
package app.tasks2;

import android.text.TextUtils;

import app.cache.LazyCache;

import com.google.android.gms.common.internal.D_2;
import com.google.android.gms.internal.measurement.P0_2;
import com.google.android.gms.internal.measurement.w_2;

import java.util.LinkedHashMap;

public final class ValueLoader extends LazyCache {
    public final SettingsStore store;

    public ValueLoader(SettingsStore store) {
        super(20);
        this.store = store;
    }

    @Override
    public final Object load(Object x) {
        String name = (String) x;
        D_2.e(name);

        SettingsStore store = this.store;
        store.ensureLoaded();
        D_2.e(name);

        w_2 entry = null;

        // An empty or null name skips the lookup and returns null, and so does a name whose stored
        // value is missing or has p() equal to 0.
        boolean exists = !TextUtils.isEmpty(name);
        if (exists) {
            Object obj = null;
            Object defaultVal = store.values.getOrDefault(name, obj);
            P0_2 saved = (P0_2) defaultVal;
            if (saved != null && saved.p() != 0) {
                exists = true;
            } else {
                exists = false;
            }
        }

        if (exists) {
            if (store.values.containsKey(name) && store.values.getOrDefault(name, null) != null) {
                Object defaultObj = store.values.getOrDefault(name, null);
                P0_2 saved = (P0_2) defaultObj;
                store.putValue(name, saved);
            } else {
                store.markRemoved(name);
            }

            LazyCache cache = store.cache;
            LinkedHashMap copy;
            // Copying under the cache's monitor gives a consistent snapshot, and the lookup then
            // runs without holding the lock; a name missing from the snapshot returns null.
            synchronized (cache) {
                copy = new LinkedHashMap<>((LinkedHashMap) cache.entries);
            }
            Object cached = copy.get(name);
            entry = (w_2) cached;
        }

        return entry;
    }
}
