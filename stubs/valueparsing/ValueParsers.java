// Stand-in for valueparsing.ValueParsers: an internal of the merged SDK code; holds only the members its callers use.
package valueparsing;

public class ValueParsers {
    public static Object FLOAT;
}
