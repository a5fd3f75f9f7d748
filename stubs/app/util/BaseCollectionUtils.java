// Stand-in for app.util.BaseCollectionUtils: an internal of the merged SDK code; holds only the members its callers use.
package app.util;

public class BaseCollectionUtils {
}
