// Stand-in for unnamed.Orientation: an internal of the merged SDK code; holds only the members its callers use.
package unnamed;

public class Orientation {
}
