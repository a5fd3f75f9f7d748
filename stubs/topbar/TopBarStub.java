// Stand-in for the ad SDK (topbar.TopBarStub): holds only the members that the ad code calls.
package topbar;

public class TopBarStub extends android.view.View {
    public topbar.TopBarView topBar;
    public TopBarStub(android.content.Context p0) {
        super(p0);
    }
}
