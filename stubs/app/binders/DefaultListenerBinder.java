// Stand-in for app.binders.DefaultListenerBinder: an internal of the merged SDK code; holds only the members its callers use.
package app.binders;

public class DefaultListenerBinder {
    public static Object getInstance() { return null; }
}
