// Stand-in for the ad SDK (app.click.TouchPoint): holds only the members that the ad code calls.
package app.click;

public class TouchPoint {
    public TouchPoint() {
    }
    public TouchPoint(int p0, float p1, float p2, long p3) {
    }
}
