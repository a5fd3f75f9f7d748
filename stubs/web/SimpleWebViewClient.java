// Stand-in for the ad SDK (web.SimpleWebViewClient): holds only the members that the ad code calls.
package web;

public class SimpleWebViewClient extends android.webkit.WebViewClient {
}
