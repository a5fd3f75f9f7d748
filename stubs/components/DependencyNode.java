// Stand-in for components.DependencyNode: an internal of the merged SDK code; holds only the members its callers use.
package components;

public class DependencyNode {
    public java.util.Set dependents = new java.util.HashSet();
    public components.ComponentDescriptor descriptor;
    public java.util.Set pendingDeps = new java.util.HashSet();
    public DependencyNode() {
    }
    public DependencyNode(components.ComponentDescriptor p0) {
    }
}
