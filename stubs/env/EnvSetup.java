// Stand-in for env.EnvSetup: an internal of the merged SDK code; holds only the members its callers use.
package env;

public class EnvSetup {
    public static void bindDeviceId(java.lang.String p0) {
    }
    public static void setup(android.content.Context p0, boolean p1) {
    }
}
