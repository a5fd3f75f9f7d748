// Stand-in for the ad SDK (screen.ScreenAdapter): holds only the members that the ad code calls.
package screen;

public class ScreenAdapter {
    public Object owner;
    public void applyOrientation() {}
}
