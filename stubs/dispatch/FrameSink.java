// Stand-in for the ad SDK's request/reply frame: a URL request, or a bridge reply (sync flag and text).
package dispatch;

public class FrameSink extends app.dispatch.DispatchRequest {
    public boolean refresh;
    public boolean trackTiming;
    public boolean sync;
    public String reply;

    public FrameSink() {
    }

    public FrameSink(boolean sync, String reply) {
        this.sync = sync;
        this.reply = reply;
    }
}
