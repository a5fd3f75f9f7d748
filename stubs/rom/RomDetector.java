// Stand-in for rom.RomDetector: an internal of the merged SDK code; holds only the members its callers use.
package rom;

public class RomDetector {
    public static String getEmuiVersion() { return null; }
    public static boolean isHarmonyRom() { return false; }
}
