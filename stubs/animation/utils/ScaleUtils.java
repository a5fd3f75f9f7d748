// Stand-in for animation.utils.ScaleUtils: an internal of the merged SDK code; holds only the members its callers use.
package animation.utils;

public class ScaleUtils {
    public static Object dpScale() { return null; }
}
