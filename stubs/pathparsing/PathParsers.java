// Stand-in for pathparsing.PathParsers: an internal of the merged SDK code; holds only the members its callers use.
package pathparsing;

public class PathParsers {
    public static animation.keyframe.AnimatableValue parseTransformObject(android.util.JsonReader p0, composition.AdViewState p1) { return null; }
    public static pathvalue.AnimatedPath parseValueList(android.util.JsonReader p0, composition.AdViewState p1) { return null; }
}
