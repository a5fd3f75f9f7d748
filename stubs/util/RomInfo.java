// Stand-in for util.RomInfo: an internal of the merged SDK code; holds only the members its callers use.
package util;

public class RomInfo {
    public static java.lang.Object getRomVersion() {
        return null;
    }
}
