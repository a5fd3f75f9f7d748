// Stand-in for the ad SDK's media retriever source setter.
package mediasource;

import android.media.MediaMetadataRetriever;

public interface RetrieverInitializer {
    void setMediaSource(MediaMetadataRetriever retriever, Object source);
}
