// Stand-in for the ad SDK (app.scroll.ScrollListener): holds only the members that the ad code calls.
package app.scroll;

public class ScrollListener {
    public void onSwipeDown() {}
    public void onSwipeUp() {}
}
