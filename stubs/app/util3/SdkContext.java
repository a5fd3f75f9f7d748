// Stand-in for app.util3.SdkContext: an internal of the merged SDK code; holds only the members its callers use.
package app.util3;

public class SdkContext {
    public static app.settings.SettingsProvider settingsProvider;
    public static android.content.Context get() { return null; }
}
