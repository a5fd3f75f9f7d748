// Stand-in for common.ResourceLookup: an internal of the merged SDK code; holds only the members its callers use.
package common;

public class ResourceLookup {
    /** The id of the named resource of the given type in the app's package; 0 when it is absent. */
    public static int get(android.content.Context context, java.lang.String name, java.lang.String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
