// Stand-in for access.Accessor: an internal of the merged SDK code; holds only the members its callers use.
package access;

public class Accessor {
    public static Object INSTANCE;
    public void makeAccessible(java.lang.reflect.AccessibleObject p0) {
    }
}
