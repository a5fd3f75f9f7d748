// Stand-in for components.ComponentDescriptor: an internal of the merged SDK code; holds only the members its callers use.
package components;

public class ComponentDescriptor {
    public java.util.Set dependencies = new java.util.HashSet();
    public int kind;
    public Object provides;
}
