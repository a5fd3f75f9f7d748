// Stand-in for app.lookup.ResourceLookup (the merged ad SDK code): resolves "type/name" resource names in the app's package.
package app.lookup;

public class ResourceLookup {
    public static int getIdentifier(android.content.Context context, String name) {
        return findIdentifier(context, name, false);
    }

    public static int findIdentifier(android.content.Context context, String name, boolean required) {
        int id = context.getResources().getIdentifier(name, null, context.getPackageName());
        if (id == 0 && required) {
            throw new android.content.res.Resources.NotFoundException(name);
        }
        return id;
    }
}
