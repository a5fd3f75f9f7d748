// Stand-in for app.playback.PlaybackSession: an internal of the merged SDK code; holds only the members its callers use.
package app.playback;

public class PlaybackSession {
}
