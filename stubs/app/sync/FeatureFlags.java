// Stand-in for app.sync.FeatureFlags: an internal of the merged SDK code; holds only the members its callers use.
package app.sync;

public class FeatureFlags {
    public static android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
}
