// Stand-in for app.binding.LanguageBinding: an internal of the merged SDK code; holds only the members its callers use.
package app.binding;

public class LanguageBinding {
    public app.binding.LanguageBinding.Callback callback;
    public Object listener;
    public void render(org.json.JSONObject p0, org.json.JSONObject p1, app.landing.MultiCallback p2) {
    }
    public static class Callback {
    }
}
