// Stand-in for settings.SdkSettings (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package settings;

public class SdkSettings {
    /** The SDK runs in the app's single process here. */
    public static boolean isMultiProcess() { return false; }
}
