// Stand-in for app.context.AdContext: an internal of the merged SDK code; holds only the members its callers use.
package app.context;

public class AdContext {
    private static AdContext instance;

    /** The SDK's database helper, shared by the whole process. */
    public Object dbHelper = new app.storage.DbHelper();

    public static synchronized AdContext get(android.content.Context p0) {
        if (instance == null) {
            instance = new AdContext();
        }
        return instance;
    }
    public static app.util3.DevicePrefs getInstance(android.content.Context p0) { return null; }
}
