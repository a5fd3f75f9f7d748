// Stand-in for app.binders.InvalidationTrackerHolder: an internal of the merged SDK code; holds only the members its callers use.
package app.binders;

public class InvalidationTrackerHolder {
    public static Object instance;
}
