// Stand-in for component.ViewCallback (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package component;

public class ViewCallback {
    public android.content.Context context;

    /** Events of this component by type; the view checks it on each touch. */
    public java.util.Map<Integer, event.ComponentEvent> eventMap;

    /** Child components; set only on groups. */
    public java.util.ArrayList children;

    public ViewCallback() {
    }

    public ViewCallback(app.landing.ActivityHost parent) {
        this.context = parent;
    }

    /** Builds this component's view. */
    public android.view.View createView() { return null; }

    /** Builds this component's attribute set. */
    public component.ComponentAttributes createAttrs() { return null; }

    /** Hooks the component's events up to its view. */
    public void attachEvents() {}

    public void onViewAttached() {}

    public void onViewDetached() {}

    /** The width and height measure specs to use; unchanged here. */
    public int[] adjustMeasureSpecs(int widthMeasureSpec, int heightMeasureSpec) {
        return new int[]{widthMeasureSpec, heightMeasureSpec};
    }

    /** The first component under this one (depth first) whose nodeId is id, or null. */
    public component.ViewCallback findNode(String id) {
        if (children == null) return null;
        for (Object child : children) {
            if (!(child instanceof component.ViewCallback)) continue;
            component.ViewCallback node = (component.ViewCallback) child;
            if (id.equals(node.nodeId)) return node;
            component.ViewCallback found = node.findNode(id);
            if (found != null) return found;
        }
        return null;
    }

    public <T> T createAttributes() { return null; }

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
