// Stand-in for B.a_2: an internal of the merged SDK code; holds only the members its callers use.
package B;

public class a_2 {
    public static boolean a(android.content.Context p0, android.content.res.XmlResourceParser p1, java.lang.Object p2) {
        return false;
    }
}
