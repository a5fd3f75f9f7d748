// Stand-in for ads.view.SessionTracker (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package ads.view;

public class SessionTracker {
    public app.async.BaseVideoLayout layout;

    public android.view.View seekView;

    public boolean thumbDisabled;

    public <T> T canInteract() { return null; }
}
