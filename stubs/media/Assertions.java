// Stand-in for media.Assertions: an internal of the merged SDK code; holds only the members its callers use.
package media;

public class Assertions {
    public static void checkArgument(boolean p0) {}
}
