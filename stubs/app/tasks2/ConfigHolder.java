// Stand-in for app.tasks2.ConfigHolder: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class ConfigHolder {
    public app.tasks2.SettingsStore settings;
}
