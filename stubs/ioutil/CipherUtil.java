// Stand-in for ioutil.CipherUtil: an internal of the merged SDK code; holds only the members its callers use.
package ioutil;

public class CipherUtil {
    public static void closeQuietly(java.io.BufferedReader p0) {}
    /** A plain number becomes one keyframe; animated values are skipped (no animation engine here). */
    public static animatable.AnimatedFloat parseFloatKeyframes(android.util.JsonReader p0, composition.AdViewState p1, boolean p2) throws java.io.IOException {
        java.util.List list = new java.util.ArrayList();
        if (p0.peek() == android.util.JsonToken.NUMBER) {
            list.add(new keyframe.Keyframe(Float.valueOf((float) p0.nextDouble())));
        } else {
            p0.skipValue();
        }
        return new animatable.AnimatedFloat(list);
    }
    public static animation.keyframe.KeyframeFactory parseKeyframeFactory(android.util.JsonReader p0, composition.AdViewState p1) { return null; }
}
