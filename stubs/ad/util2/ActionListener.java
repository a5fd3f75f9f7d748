// Stand-in for the ad SDK (ad.util2.ActionListener): holds only the members that the ad code calls.
package ad.util2;

public class ActionListener {
    public void onAction(int p0) {}
}
