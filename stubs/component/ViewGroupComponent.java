// Stand-in for component.ViewGroupComponent (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package component;

public class ViewGroupComponent {
    public android.content.Context context;

    /** Events of this component by type; the view checks it on each touch. */
    public java.util.Map<Integer, event.ComponentEvent> eventMap;

    public ViewGroupComponent() {
    }

    public ViewGroupComponent(app.landing.ActivityHost parent) {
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
    public java.util.ArrayList children;

    public android.view.View view;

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
}
