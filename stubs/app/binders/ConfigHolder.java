// Stand-in for app.binders.ConfigHolder: an internal of the merged SDK code; holds only the members its callers use.
package app.binders;

public class ConfigHolder {
    public static Object getInstance() { return null; }
}
