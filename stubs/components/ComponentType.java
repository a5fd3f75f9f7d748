// Stand-in for components.ComponentType: an internal of the merged SDK code; holds only the members its callers use.
package components;

public class ComponentType {
}
