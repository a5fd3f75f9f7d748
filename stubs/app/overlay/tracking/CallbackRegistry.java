// Stand-in for app.overlay.tracking.CallbackRegistry: an internal of the merged SDK code; holds only the members its callers use.
package app.overlay.tracking;

public class CallbackRegistry {
    public static app.overlay.LaunchCallback callback;
}
