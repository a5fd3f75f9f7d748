// Stand-in for app.template.TemplateDbHelper: an internal of the merged SDK code; holds only the members its callers use.
package app.template;

public class TemplateDbHelper {
}
