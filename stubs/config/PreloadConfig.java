// Stand-in for config.PreloadConfig (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package config;

public class PreloadConfig {
    public static <T> T getUrl(Object p0) { return null; }
}
