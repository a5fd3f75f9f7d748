// Stand-in for the ad SDK (app.template.TemplateResult): holds only the members that the ad code calls.
package app.template;

public class TemplateResult {
    public android.webkit.WebResourceResponse response;
    public int status;
}
