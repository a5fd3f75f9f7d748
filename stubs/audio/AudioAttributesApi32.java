// Stand-in for audio.AudioAttributesApi32: an internal of the merged SDK code; holds only the members its callers use.
package audio;

public class AudioAttributesApi32 {
    public static void setSpatializationBehavior(android.media.AudioAttributes.Builder p0, java.lang.Object p1) {
    }
}
