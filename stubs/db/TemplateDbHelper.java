// Stand-in for db.TemplateDbHelper: an internal of the merged SDK code; holds only the members its callers use.
package db;

public class TemplateDbHelper {
}
