// Stand-in for app.binders.MeasuredSize: an internal of the merged SDK code; holds only the members its callers use.
package app.binders;

public class MeasuredSize {
    public static Object getInstance() { return null; }
}
