// Stand-in for the ad SDK (model.LandingTouchListener): holds only the members that the ad code calls.
package model;

public class LandingTouchListener implements android.view.View.OnTouchListener {
    public LandingTouchListener() {
    }
    public LandingTouchListener(model.LandingPage p0, int p1) {
    }
    public boolean onTouch(android.view.View p0, android.view.MotionEvent p1) { return false; }
}
