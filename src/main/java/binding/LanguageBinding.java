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
}
