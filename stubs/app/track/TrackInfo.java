// Stand-in for app.track.TrackInfo: an internal of the merged SDK code; holds only the members its callers use.
package app.track;

public class TrackInfo {
}
