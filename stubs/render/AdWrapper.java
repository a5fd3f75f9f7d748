// Stand-in for render.AdWrapper: an internal of the merged SDK code; holds only the members its callers use.
package render;

public class AdWrapper {
    public void renderTemplateAd(app.dispatch2.CallbackAdapter p0) {
    }
    public void renderTemplateAd(app.template.AdTaskHandler p0) {
    }
}
