// Stand-in for animation.parser.KeyframesParser: an internal of the merged SDK code; holds only the members its callers use.
package animation.parser;

public class KeyframesParser {
    public static settings.SettingsData parse(android.util.JsonReader p0, composition.AdViewState p1, Object p2, Object p3, boolean p4, boolean p5) { return null; }
}
