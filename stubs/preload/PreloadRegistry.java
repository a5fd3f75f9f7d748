// Stand-in for preload.PreloadRegistry (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package preload;

public class PreloadRegistry {
    public static <T> T getInstance() { return null; }
}
