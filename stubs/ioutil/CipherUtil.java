// Stand-in for ioutil.CipherUtil: an internal of the merged SDK code; holds only the members its callers use.
package ioutil;

public class CipherUtil {
    public static void closeQuietly(java.io.BufferedReader p0) {}
    public static animatable.AnimatedFloat parseFloatKeyframes(android.util.JsonReader p0, composition.AdViewState p1, boolean p2) { return null; }
    public static animation.keyframe.KeyframeFactory parseKeyframeFactory(android.util.JsonReader p0, composition.AdViewState p1) { return null; }
}
