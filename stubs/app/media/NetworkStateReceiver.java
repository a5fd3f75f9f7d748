// Stand-in for ExoPlayer's media period id under this name: the real com.google.android.exoplayer2.source.MediaPeriodId, with the all-fields form that the library keeps private.
package app.media;

import com.google.android.exoplayer2.source.MediaPeriodId;

public class NetworkStateReceiver extends MediaPeriodId {
    public NetworkStateReceiver(Object periodUid, long windowSequenceNumber) {
        super(periodUid, windowSequenceNumber);
    }

    /** An ad id when adGroupIndex is set (the library then keeps no next ad group), else a content id. */
    public NetworkStateReceiver(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        super(adGroupIndex != -1
                ? new MediaPeriodId(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber)
                : new MediaPeriodId(periodUid, windowSequenceNumber, nextAdGroupIndex));
    }

    public NetworkStateReceiver(MediaPeriodId source) {
        super(source);
    }
}
