// Stand-in for app.ads.callbacks2.SlotProvider (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.ads.callbacks2;

public class SlotProvider {
    public static <T> T getDumpFile(Object p0) { return null; }

    public static <T> T record(Object p0, Object p1) { return null; }
}
