// Stand-in for util.SystemInfo: an internal of the merged SDK code; holds only the members its callers use.
package util;

public class SystemInfo {
    public static void collect() {
    }
}
