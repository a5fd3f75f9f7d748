// Stand-in for viewsupport.ViewCompatHelper: an internal of the merged SDK code; holds only the members its callers use.
package viewsupport;

public class ViewCompatHelper {
    public static java.util.WeakHashMap viewMap;
}
