// Stand-in for component.ViewGroupComponent (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package component;

public class ViewGroupComponent {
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
