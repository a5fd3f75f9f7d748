// Stand-in for keyframeparsing.KeyframesParser: an internal of the merged SDK code; holds only the members its callers use.
package keyframeparsing;

public class KeyframesParser {
    public static java.util.List parseKeyframes(android.util.JsonReader p0, composition.AdViewState p1, float p2, Object p3, boolean p4) { return null; }
}
