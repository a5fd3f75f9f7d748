// Stand-in for app.core2.ReflectionHelper: an internal of the merged SDK code; holds only the members its callers use.
package app.core2;

public class ReflectionHelper {
    public static java.lang.reflect.Method forName;
    public static java.lang.reflect.Method getDeclaredField;
    public static java.lang.reflect.Method getDeclaredMethod;
    public static Object invokeMethod(android.view.Display p0, Class p1, String p2, Class[] p3) { return null; }
}
