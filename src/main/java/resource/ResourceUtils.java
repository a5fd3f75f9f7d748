package resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Looks up the app's resources by name, for the ad views that build themselves in code.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /**
     * The resource's id, or 0 when the app holds no resource of that name and type.
     */
    public static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getResourceId(Context context, String name, String type) {
        return getIdentifier(context, name, type);
    }

    /**
     * The named drawable, or null when there is none.
     */
    public static Drawable getDrawable(Context context, String name) {
        int id = getIdentifier(context, name, "drawable");
        return id == 0 ? null : context.getResources().getDrawable(id, context.getTheme());
    }

    /**
     * The named colour, or 0 (transparent) when there is none.
     */
    public static int getColor(Context context, String name) {
        int id = getIdentifier(context, name, "color");
        return id == 0 ? 0 : context.getResources().getColor(id, context.getTheme());
    }
}
