// Stand-in for components.TypeKey: an internal of the merged SDK code; holds only the members its callers use.
package components;

public class TypeKey {
    public TypeKey() {
    }
    public TypeKey(components.ComponentType p0, boolean p1) {
    }
}
