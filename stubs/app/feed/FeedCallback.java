// Stand-in for the ad SDK (app.feed.FeedCallback): holds only the members that the ad code calls.
package app.feed;

public class FeedCallback {
}
