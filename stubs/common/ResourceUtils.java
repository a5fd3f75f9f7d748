// Stand-in for the ad SDK's resource helper: looks resources up by name in the app's package.
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The cache key of a URL: its hex MD5. */
    public static String toCacheKey(String url) {
        return tools.ResourceUtils.md5(url);
    }

    /** Returns the id of the named resource of the given type ("string", "drawable", ...), or 0. */
    public static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getResourceId(Context context, String name, String type) {
        return getIdentifier(context, name, type);
    }

    public static int getResource(Context context, String name, String type) {
        return getIdentifier(context, name, type);
    }

    /** Returns the named string, or "" when the app holds no string of that name. */
    public static String getString(Context context, String name) {
        int id = getIdentifier(context, name, "string");
        return id == 0 ? "" : context.getString(id);
    }

    /** Returns the named drawable, or null when the app holds no drawable of that name. */
    public static Drawable getDrawable(Context context, String name) {
        int id = getIdentifier(context, name, "drawable");
        return id == 0 ? null : context.getResources().getDrawable(id, context.getTheme());
    }
}
