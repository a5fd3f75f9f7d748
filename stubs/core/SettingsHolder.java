// Stand-in for core.SettingsHolder: an internal of the merged SDK code; holds only the members its callers use.
package core;

public class SettingsHolder {
    public static app.setup.SdkSettings settings;
}
