// Stand-in for audio.AudioAttributesApi29: an internal of the merged SDK code; holds only the members its callers use.
package audio;

public class AudioAttributesApi29 {
    public static void setAllowedCapturePolicy(android.media.AudioAttributes.Builder p0, java.lang.Object p1) {
    }
}
