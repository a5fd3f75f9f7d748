// Stand-in for bootstrap.Bootstrap: an internal of the merged SDK code; holds only the members its callers use.
package bootstrap;

public class Bootstrap {
    public static void init(android.content.Context p0) {
    }
}
