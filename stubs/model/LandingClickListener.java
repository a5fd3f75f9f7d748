// Stand-in for the ad SDK (model.LandingClickListener): holds only the members that the ad code calls.
package model;

public class LandingClickListener implements android.view.View.OnClickListener {
    public void onClick(android.view.View p0) {}
}
