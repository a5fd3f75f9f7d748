// Stand-in for crypto.CipherUtil: an internal of the merged SDK code; holds only the members its callers use.
package crypto;

public class CipherUtil {
    public static String decrypt(String p0, String p1) { return null; }
    public static void init() {}
    public static animation.keyframe.FloatKeyframes parseFloatValue(android.util.JsonReader p0, composition.AdViewState p1, boolean p2) { return null; }
}
