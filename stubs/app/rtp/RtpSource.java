// Stand-in for app.rtp.RtpSource: an internal of the merged SDK code; holds only the members its callers use.
package app.rtp;

public class RtpSource {
    public RtpSource() {
    }
    public RtpSource(android.net.Uri p0) {
    }
}
