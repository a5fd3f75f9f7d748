// Stand-in for B.i: an internal of the merged SDK code; holds only the members its callers use.
package B;

public class i {
    public boolean a;
    public PropertySet b = new PropertySet();
    /** The constraint's property set (visibility, alpha); the stand-in reads no attributes. */
    public static class PropertySet {
        public boolean a(android.content.Context p0, android.util.AttributeSet p1) {
            return false;
        }
    }
    public B.i.C c;
    public B.i.D d;
    public B.i.E e;
    public com.google.android.gms.internal.ads.vn f;
    public static class C {
        public boolean a(android.content.Context p0, android.util.AttributeSet p1) {
            return false;
        }
    }
    public static class D {
        public boolean a;
        public int h0;
        public boolean a(android.content.Context p0, android.util.AttributeSet p1) {
            return false;
        }
    }
    public static class E {
        public boolean a(android.content.Context p0, android.util.AttributeSet p1) {
            return false;
        }
    }
}
