// Stand-in for anim.parser.ValueParser: an internal of the merged SDK code; holds only the members its callers use.
package anim.parser;

public class ValueParser {
    public static anim.keyframe.PropertyNode parseValue(android.util.JsonReader p0, composition.AdViewState p1, float p2, anim.parser.PropertyContext p3, boolean p4, boolean p5) { return null; }
}
