// Stand-in for app.media.LoadEvent: an internal of the merged SDK code; holds only the members its callers use.
package app.media;

public class LoadEvent {
    public static Object idSource;
    public LoadEvent(java.util.Map p0) {
    }
}
