// Stand-in for app.compat.ViewCompatHelper: an internal of the merged SDK code; holds only the members its callers use.
package app.compat;

public class ViewCompatHelper {
    public static java.util.WeakHashMap animatorMap = new java.util.WeakHashMap<>();
    public static java.util.WeakHashMap viewMap = new java.util.WeakHashMap<>();
}
