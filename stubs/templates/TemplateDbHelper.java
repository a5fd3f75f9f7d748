// Stand-in for templates.TemplateDbHelper: an internal of the merged SDK code; holds only the members its callers use.
package templates;

public class TemplateDbHelper {
}
