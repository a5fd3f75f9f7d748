// Stand-in for display.DisplayConfig: an internal of the merged SDK code; holds only the members its callers use.
package display;

public class DisplayConfig {
    public static boolean isCompact() {
        return false;
    }
}
