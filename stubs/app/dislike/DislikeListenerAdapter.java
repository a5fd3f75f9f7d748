// Stand-in for the ad SDK (app.dislike.DislikeListenerAdapter): holds only the members that the ad code calls.
package app.dislike;

public class DislikeListenerAdapter {
    public DislikeListenerAdapter() {
    }
    public DislikeListenerAdapter(String p0, app.dislike.DislikeCallback p1) {
    }
}
