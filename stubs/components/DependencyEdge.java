// Stand-in for components.DependencyEdge: an internal of the merged SDK code; holds only the members its callers use.
package components;

public class DependencyEdge {
    public int injectKind;
    public int optionality;
    public components.ComponentType type;
}
