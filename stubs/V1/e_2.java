// Stand-in for V1.e_2: an internal of the merged SDK code; holds only the members its callers use.
package V1;

public class e_2 {
    public boolean a(video.RewardVideoAd p0) {
        return false;
    }
}
