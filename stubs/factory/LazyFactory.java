// Stand-in for factory.LazyFactory: an internal of the merged SDK code; holds only the members its callers use.
package factory;

public class LazyFactory {
    public static app.util3.DevicePrefs getInstance() { return null; }
}
