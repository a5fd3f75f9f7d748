// Stand-in for mediasource.MediaHost: an internal of the merged SDK code; holds only the members its callers use.
package mediasource;

public class MediaHost {
    public mediasource.MediaHost.Dispatcher dispatcher;
    public int pendingCount;
    public java.lang.Object subscribers;
    public mediasource.MediaTrack[] tracks;
    public static class Dispatcher {
        public void dispatchEvent(mediasource.MediaHost p0) {
        }
        public void onPrepared(mediasource.MediaHost p0) {
        }
    }
}
