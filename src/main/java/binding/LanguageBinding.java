package binding;

/**
 * Untyped holder, filled field by field by its users; readers cast each field. The language
 * screen keeps its views here (doneButton, backButton, nativeContainer, languageList); the splash
 * interaction view keeps its context, ad model, interaction type, shake view and click handler;
 * the template renderer keeps a parsed template (main and sub templates, SDK version, data).
 */
public final class LanguageBinding {
    public Object doneButton;
    public Object backButton;
    public Object nativeContainer;
    public Object languageList;

    public Object context;
    public Object adModel;
    public Object interactType;
    public Object shakeView;
    public Object handler;

    public Object mainTemplate;
    public Object subTemplates;
    public Object sdkVersion;
    public Object templateData;

    /**
     * Reads one template node: its "type", its attribute object "values", its data template
     * "data" and its "children" array, parsed the same way. Null when the JSON is null.
     */
    public template.ComponentNode parseNode(org.json.JSONObject json) {
        if (json == null) {
            return null;
        }
        template.ComponentNode node = new template.ComponentNode();
        node.type = json.optString("type");
        node.attributes = json.optJSONObject("values");
        node.template = json.optString("data");
        org.json.JSONArray children = json.optJSONArray("children");
        if (children != null) {
            node.children = new java.util.ArrayList();
            for (int i = 0; i < children.length(); i++) {
                template.ComponentNode child = parseNode(children.optJSONObject(i));
                if (child != null) {
                    node.children.add(child);
                }
            }
        }
        return node;
    }
}
