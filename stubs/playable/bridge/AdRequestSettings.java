// Stand-in for playable.bridge.AdRequestSettings (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package playable.bridge;

public class AdRequestSettings {
    public static <T> T logError(Object p0, Object p1, Object p2) { return null; }
}
