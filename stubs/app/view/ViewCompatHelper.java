// Stand-in for app.view.ViewCompatHelper: an internal of the merged SDK code; holds only the members its callers use.
package app.view;

public class ViewCompatHelper {
    public static java.util.WeakHashMap propertyAnimators = new java.util.WeakHashMap<>();
}
