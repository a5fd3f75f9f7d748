package views;

/**
 * Views of the first-run language screen (layout 2131558430), set one by one after lookup:
 * context is the native ad container, lock the language list, items the greeting text and cache
 * the "you can change it later" text. Readers cast each field.
 */
public final class FirstLanguageBinding {
    public Object context;
    public Object lock;
    public Object items;
    public Object cache;
}
