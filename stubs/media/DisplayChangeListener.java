// Stand-in for media.DisplayChangeListener: an internal of the merged SDK code; holds only the members its callers use.
package media;

public class DisplayChangeListener {
}
