// Stand-in for component.ViewCallback (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package component;

public class ViewCallback extends component.ViewGroupComponent {
    public Object adCallback;

    public boolean attached;

    public CharSequence componentName;

    public Object languageBinding;

    public Object node;

    public component.ViewGroupComponent parent;

    public org.json.JSONObject properties;

    public Object resolvedTemplate;

    public animation.AnimDrawable view;

    public <T> T bindData(Object p0) { return null; }

    public <T> T onDataApplied() { return null; }

    public <T> T setProperty(Object p0, Object p1) { return null; }
}
