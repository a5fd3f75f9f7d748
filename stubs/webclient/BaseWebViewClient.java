// Stand-in for the ad SDK (webclient.BaseWebViewClient): holds only the members that the ad code calls.
package webclient;

public class BaseWebViewClient extends android.webkit.WebViewClient {
    public app.material.MaterialMeta ad;
    public String tag;
    public org.json.JSONObject extraInfo;
}
