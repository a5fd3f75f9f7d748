// Stand-in for the ad SDK (topbar.TopBarStub): holds only the members that the ad code calls.
package topbar;

public class TopBarStub extends android.view.View {
    public topbar.TopBarView topBar;
}
