// Stand-in for app.render.UgenRenderer: an internal of the merged SDK code; holds only the members its callers use.
package app.render;

public class UgenRenderer extends app.binding.LanguageBinding.Callback {
    public app.binding.LanguageBinding binding;
    public org.json.JSONObject data;
    public app.render.UgenRenderer.StateHolder stateHolder;
    public static class StateHolder {
        public app.ugen.UgenLoadState value;
    }
}
