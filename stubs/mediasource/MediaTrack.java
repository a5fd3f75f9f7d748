// Stand-in for mediasource.MediaTrack: an internal of the merged SDK code; holds only the members its callers use.
package mediasource;

public class MediaTrack {
    public mediasource.MediaTrack.SubTracks subTracks;
    public void prepare() {
    }
    public static class SubTracks {
        public int count;
        public app.media.Subscriber getSubTrack(int p0) {
            return null;
        }
    }
}
