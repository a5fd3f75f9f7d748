// Stand-in for app.proxy.AdViewHolder: an internal of the merged SDK code; holds only the members its callers use.
package app.proxy;

public class AdViewHolder extends app.proxy.WebViewAdView {
    public AdViewHolder(android.content.Context p0) {
        super(p0);
    }
}
