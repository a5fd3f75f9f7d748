// Stand-in for app.device.RomUtils: an internal of the merged SDK code; holds only the members its callers use.
package app.device;

public class RomUtils {
    public static String getSystemProperty(String p0) { try { Class<?> c = Class.forName("android.os.SystemProperties"); return (String) c.getMethod("get", String.class).invoke(null, p0); } catch (Exception e) { return ""; } }
    public static boolean isMiui() { return false; }
    public static boolean isRomChecked() { return false; }
    public static boolean isRomKnown() { return false; }
    public static void parseEmuiVersion(String p0) {}
}
