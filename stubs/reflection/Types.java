// Stand-in for reflection.Types: an internal of the merged SDK code; holds only the members its callers use.
package reflection;

public class Types {
    public static java.lang.Object canonicalize(java.lang.reflect.Type p0) {
        return null;
    }
    public static java.lang.Class<?> getRawType(java.lang.Object p0) {
        return null;
    }
}
