// Stand-in for common.ResourceLookup: an internal of the merged SDK code; holds only the members its callers use.
package common;

public class ResourceLookup {
    public static common.ResourceLookup get(android.content.Context p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
}
