// Stand-in for crashconfig.AppRoot: an internal of the merged SDK code; holds only the members its callers use.
package crashconfig;

public class AppRoot {
    public java.lang.Object parser;
    public static crashconfig.AppRoot get(android.content.Context p0) {
        return null;
    }
}
