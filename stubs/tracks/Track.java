// Stand-in for tracks.Track: an internal of the merged SDK code; holds only the members its callers use.
package tracks;

public class Track {
}
