// Stand-in for settings.SdkSettings (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package settings;

public class SdkSettings {
    public static <T> T isMultiProcess() { return null; }
}
