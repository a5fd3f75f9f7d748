// Stand-in for B.i: an internal of the merged SDK code; holds only the members its callers use.
package B;

public class i {
    public int a;
    public java.util.ArrayList b = new java.util.ArrayList<>();
    public B.i.C c;
    public B.i.D d;
    public B.i.E e;
    public com.google.android.gms.internal.ads.vn f;
    public static class C {
        public void a(android.content.Context p0, android.util.AttributeSet p1) {
        }
    }
    public static class D {
        public int a;
        public java.lang.Object h0;
        public void a(android.content.Context p0, android.util.AttributeSet p1) {
        }
    }
    public static class E {
        public void a(android.content.Context p0, android.util.AttributeSet p1) {
        }
    }
}
