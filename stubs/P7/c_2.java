// Stand-in for P7.c_2: an internal of the merged SDK code; holds only the members its callers use.
package P7;

public class c_2 {
    public c_2(android.media.MediaCodec p0, android.os.HandlerThread p1, android.os.HandlerThread p2) {
    }
    public static video.RewardVideoAd b(P7.c_2 p0, video.RewardVideoAd p1, com.google.android.gms.internal.ads.yq.D p2, com.google.android.gms.internal.ads.yq.D p3) {
        return null;
    }
    public void release() {
    }
}
