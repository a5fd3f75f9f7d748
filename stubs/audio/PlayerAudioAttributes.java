// Stand-in for audio.PlayerAudioAttributes (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package audio;

public class PlayerAudioAttributes {
    public <T> T getPlatformAttributes() { return null; }
}
