// Stand-in for web.WebViewConfigurator (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package web;

public class WebViewConfigurator {
    public boolean enabled;

    public WebViewConfigurator(Object p0) {
    }

    public WebViewConfigurator() {
    }

    public <T> T apply(Object p0) { return null; }
}
