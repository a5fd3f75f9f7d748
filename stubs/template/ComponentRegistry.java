// Stand-in for template.ComponentRegistry (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package template;

public class ComponentRegistry {
    /** Component types by template name. */
    public static final java.util.Map<String, Object> components = new java.util.HashMap<>();
}
