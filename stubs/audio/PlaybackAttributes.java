// Stand-in for audio.PlaybackAttributes: an internal of the merged SDK code; holds only the members its callers use.
package audio;

public class PlaybackAttributes {
    public java.lang.Object allowedCapturePolicy;
    public int contentType;
    public int flags;
    public java.lang.Object spatializationBehavior;
    public int usage;
}
