// Stand-in for app.template.record.TemplateRecord: an internal of the merged SDK code; holds only the members its callers use.
package app.template.record;

public class TemplateRecord {
    public String url;
}
