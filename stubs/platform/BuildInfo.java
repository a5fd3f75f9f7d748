// Stand-in for platform.BuildInfo: an internal of the merged SDK code; holds only the members its callers use.
package platform;

public class BuildInfo {
    public static boolean isAtLeastO() { return false; }
}
