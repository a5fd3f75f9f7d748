// Stand-in for app.template.TemplateUtils: an internal of the merged SDK code; holds only the members its callers use.
package app.template;

public class TemplateUtils {
    public static app.template.record.TemplateRecord findTemplate(String p0) { return null; }
}
