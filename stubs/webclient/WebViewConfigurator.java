// Stand-in for the ad SDK (webclient.WebViewConfigurator): holds only the members that the ad code calls.
package webclient;

public class WebViewConfigurator {
    public Object allowFileAccess;
    public Object cacheEnabled;
    public WebViewConfigurator() {
    }
    public WebViewConfigurator(android.content.Context p0) {
    }
    public void apply(Object p0) {}
}
