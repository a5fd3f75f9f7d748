// Stand-in for Sc.m_2: an internal of the merged SDK code; holds only the members its callers use.
package Sc;

public class m_2 {
    public static video.RewardVideoAd b(Sc.h_2[] p0) {
        return null;
    }
}
