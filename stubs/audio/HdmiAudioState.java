// Stand-in for audio.HdmiAudioState (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package audio;

public class HdmiAudioState {
    public static Object logLevel;
}
