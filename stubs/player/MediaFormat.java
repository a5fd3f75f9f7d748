// Stand-in for player.MediaFormat (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package player;

public class MediaFormat {
    public int channelCount;

    public Object mimeType;

    public int sampleRate;
}
