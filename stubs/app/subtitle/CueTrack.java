// Stand-in for app.subtitle.CueTrack: an internal of the merged SDK code; holds only the members its callers use.
package app.subtitle;

public interface CueTrack {
    default void onError(int p0, String p1) {
    }
}
