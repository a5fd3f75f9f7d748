// Stand-in for app.settings.SettingsReader: an internal of the merged SDK code; holds only the members its callers use.
package app.settings;

public class SettingsReader {
    public static int getInt(String p0, String p1, String p2) { return 0; }
}
