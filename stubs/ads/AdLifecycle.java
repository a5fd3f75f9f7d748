// Stand-in for the ads SDK's lifecycle hub: told when an interstitial WebView asks to close.
package ads;

public class AdLifecycle {
    public static final AdLifecycle instance = new AdLifecycle();
    public volatile boolean closeRequested;

    public void onClose() {
        closeRequested = true;
    }
}
