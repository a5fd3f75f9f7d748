// Stand-in for template.ComponentRegistry (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package template;

public class ComponentRegistry {
    public static Object components;
}
