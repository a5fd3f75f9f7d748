// Stand-in for animation.parser.ValueParser: an internal of the merged SDK code; holds only the members its callers use.
package animation.parser;

public class ValueParser {
    public static Object POINT_VALUE;
}
