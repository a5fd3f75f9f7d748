// Stand-in for sdktype.TemplateDbHelper: an internal of the merged SDK code; holds only the members its callers use.
package sdktype;

public class TemplateDbHelper {
}
