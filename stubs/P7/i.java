// Stand-in for P7.i: an internal of the merged SDK code; holds only the members its callers use.
package P7;

public class i {
    public P7.i.A a;
    public P7.i.B b;
    public com.google.android.gms.internal.ads.yq.D d;
    public com.google.android.gms.internal.ads.yq.D e;
    public static class A {
        public String a;
        public static class APart {
        }
    }
    public static class B extends video.RewardVideoAd {
    }
}
