// Stand-in for components.ComponentRegistry: an internal of the merged SDK code; holds only the members its callers use.
package components;

public class ComponentRegistry {
    public static java.util.HashMap registry = new java.util.HashMap<>();
}
