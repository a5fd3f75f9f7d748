// Stand-in for s7.a_2: an internal of the merged SDK code; holds only the members its callers use.
package s7;

public class a_2 {
    public s7.a_2.Registry c;
    public int e;
    public static java.util.logging.Logger f = java.util.logging.Logger.getLogger("a_2");
    public static class Registry {
        public java.util.HashSet a(java.lang.String p0) {
            return null;
        }
    }
}
