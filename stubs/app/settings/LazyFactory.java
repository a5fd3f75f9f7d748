// Stand-in for app.settings.LazyFactory: an internal of the merged SDK code; holds only the members its callers use.
package app.settings;

public class LazyFactory {
    public static void onDeviceId(String p0) {}
}
