// Stand-in for loader.Bootstrap: an internal of the merged SDK code; holds only the members its callers use.
package loader;

public class Bootstrap {
    public static void init(android.content.Context p0) {
    }
    public static void register(route.RouteRequest p0) {
    }
}
