// Stand-in for the ad SDK (app.gesture.ScrollHolder): holds only the members that the ad code calls.
package app.gesture;

public class ScrollHolder {
    public Object listener;
    public Object player;
}
