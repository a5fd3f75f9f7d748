// Stand-in for the ad SDK (app.dislike.DislikeListenerAdapter): holds only the members that the ad code calls.
package app.dislike;

public class DislikeListenerAdapter implements app.ads.callbacks2.DislikeClosedListener {
    public String codeId;
    public app.dislike.DislikeCallback callback;
    public boolean closed;
    public DislikeListenerAdapter() {
    }
    public DislikeListenerAdapter(String codeId, app.dislike.DislikeCallback callback) {
        this.codeId = codeId;
        this.callback = callback;
    }
    @Override
    public void notifyClosed() {
        closed = true;
    }
    @Override
    public android.os.IBinder asBinder() {
        return null;
    }
}
