// Stand-in for the ad SDK (app.util3.WebViewConfig): holds only the members that the ad code calls.
package app.util3;

public class WebViewConfig extends java.lang.Object {
}
