// Stand-in for app.core.ServiceLocator: an internal of the merged SDK code; holds only the members its callers use.
package app.core;

public class ServiceLocator {
    public static app.util3.DevicePrefs getInstance() { return null; }
}
