package signals;

/** The web view that signal collection set up. */
public final class WebViewResult {
    public Object webView;
}
