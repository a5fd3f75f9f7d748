// Stand-in for option.SettingsData: an internal of the merged SDK code; holds only the members its callers use.
package option;

public class SettingsData {
    public SettingsData() {
    }
    public SettingsData(int p0, int p1) {
    }
}
