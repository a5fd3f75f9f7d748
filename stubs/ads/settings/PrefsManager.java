// Stand-in for ads.settings.PrefsManager (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package ads.settings;

public class PrefsManager {
    public static ads.settings.PrefsKeys keys;

    public Object userPresent;

    public final java.util.concurrent.atomic.AtomicReference cachedValue = new java.util.concurrent.atomic.AtomicReference();

    public static <T> T save(Object p0, Object p1, Object p2) { return null; }
}
