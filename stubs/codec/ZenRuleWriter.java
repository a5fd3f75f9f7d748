// Stand-in for codec.ZenRuleWriter (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package codec;

public class ZenRuleWriter {
    public com.google.android.exoplayer2.mediacodec.MediaCodecInfo codecInfo;

    public android.media.MediaCrypto crypto;

    public android.media.MediaFormat mediaFormat;

    public android.view.Surface surface;
}
