// Stand-in for template.ComponentNode (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package template;

public class ComponentNode {
    public org.json.JSONObject attributes;

    public java.util.ArrayList children;

    public Object template;

    public String type;
}
