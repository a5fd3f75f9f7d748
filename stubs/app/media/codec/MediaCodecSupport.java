// Stand-in for app.media.codec.MediaCodecSupport (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.media.codec;

public interface MediaCodecSupport {
}
