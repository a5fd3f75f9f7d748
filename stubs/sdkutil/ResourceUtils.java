// Stand-in for sdkutil.ResourceUtils (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package sdkutil;

public class ResourceUtils {
    /** The package whose resources are looked up; null means the context's own package. */
    public static String packageName;

    public static int getIdentifier(android.content.Context context, String name, String type) {
        String pkg = packageName != null ? packageName : context.getPackageName();
        return context.getResources().getIdentifier(name, type, pkg);
    }

    public static String getString(android.content.Context context, String name) {
        int id = getIdentifier(context, name, "string");
        return id == 0 ? "" : context.getResources().getString(id);
    }

    public static <T> T transform(Object p0) { return null; }
}
