// Stand-in for ExoPlayer's TrackSelection.Factory.
package streams;

import app.media.Subscriber;
import app.ordering.Stream;

public interface OperatorFactory {
    Stream createSubscriptions(int delay, Subscriber group, int[] levels);
}
