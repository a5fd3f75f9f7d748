// Stand-in for app.unity.UnityAdAdapter (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.unity;

public class UnityAdAdapter {
    public app.webview.CallbackAdapter callback;

    public Object request;

    public <T> T attachActivity(Object p0) { return null; }

    public <T> T onShowComplete(Object p0) { return null; }

    public <T> T onShowFailed(Object p0, Object p1) { return null; }

    public <T> T onShowStarted(Object p0) { return null; }

    public <T> T trackEvent(Object p0, Object p1) { return null; }
}
