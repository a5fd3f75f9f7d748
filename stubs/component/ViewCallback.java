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

    public android.view.View view;

    public String brickId;

    public int clickAreaType;

    public String nodeId;

    public component.ViewGroupComponent root;

    /** The topmost component above node, following parent links; null when node has no parent. */
    public static component.ViewGroupComponent findRoot(ViewCallback node) {
        component.ViewGroupComponent root = node.parent;
        while (root instanceof ViewCallback && ((ViewCallback) root).parent != null) {
            root = ((ViewCallback) root).parent;
        }
        return root;
    }

    public <T> T bindData(Object p0) { return null; }

    public <T> T onDataApplied() { return null; }

    public <T> T setProperty(Object p0, Object p1) { return null; }
}
