// Stand-in for s7.a_2: an internal of the merged SDK code; holds only the members its callers use.
package s7;

public class a_2 {
    public s7.a_2.Registry c;
    public com.google.android.gms.internal.ads.yq.D e;
    public static java.util.logging.Logger f = java.util.logging.Logger.getLogger("a_2");
    public static class Registry {
        public boolean a(java.lang.Object p0) {
            return false;
        }
    }
}
