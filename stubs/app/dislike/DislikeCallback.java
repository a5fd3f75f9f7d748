// Stand-in for the ad SDK (app.dislike.DislikeCallback): holds only the members that the ad code calls.
package app.dislike;

public class DislikeCallback {
}
