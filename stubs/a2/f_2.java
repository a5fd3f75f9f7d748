// Stand-in for a2.f_2: an internal of the merged SDK code; holds only the members its callers use.
package a2;

public class f_2 {
    public a2.f_2.B b;
    public static class B extends video.RewardVideoAd {
        public byte[] digest() {
            return null;
        }
    }
}
