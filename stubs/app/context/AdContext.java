// Stand-in for app.context.AdContext: an internal of the merged SDK code; holds only the members its callers use.
package app.context;

public class AdContext {
    public static android.content.Context get(android.content.Context p0) { return null; }
    public static app.util3.DevicePrefs getInstance(android.content.Context p0) { return null; }
}
