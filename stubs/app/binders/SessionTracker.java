// Stand-in for app.binders.SessionTracker: an internal of the merged SDK code; holds only the members its callers use.
package app.binders;

public class SessionTracker {
    public static Object getInstance() { return null; }
}
