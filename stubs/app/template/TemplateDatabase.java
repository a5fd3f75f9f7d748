// Stand-in for app.template.TemplateDatabase (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.template;

public class TemplateDatabase {
}
