// Stand-in for app.consent.StorageKeys (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.consent;

public class StorageKeys {
    public static <T> T clear(Object p0, Object p1) { return null; }

    public static <T> T resolve(Object p0, Object p1) { return null; }
}
