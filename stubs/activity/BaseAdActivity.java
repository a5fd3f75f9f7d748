// Stand-in for the ad SDK (activity.BaseAdActivity): holds only the members that the ad code calls.
package activity;

public class BaseAdActivity extends android.app.Activity {
    public boolean interceptSkip(Object p0, boolean p1) { return false; }
}
