// Stand-in for app.graphics.PathUtils: an internal of the merged SDK code; holds only the members its callers use.
package app.graphics;

public class PathUtils {
    public static app.pool.StringBuilderPool stringBuilderPool;
    public static void applyTrimPath(android.graphics.Path p0, float p1, float p2, float p3) {
    }
}
