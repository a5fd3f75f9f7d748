// Stand-in for app.template.TemplateDatabase (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.template;

public class TemplateDatabase {
    public static app.store.ServiceLocator create(android.content.Context context) {
        return new app.store.ServiceLocator();
    }
}
