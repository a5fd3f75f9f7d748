// Stand-in for the ad SDK (webclient.BaseWebViewClient): holds only the members that the ad code calls.
package webclient;

public class BaseWebViewClient extends android.webkit.WebViewClient {
    public Object ad; // the ad shown (a MaterialMeta); only written
    public String tag;
    public org.json.JSONObject extraInfo;
}
