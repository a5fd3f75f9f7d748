// Stand-in for the ad SDK's network request interface.
package network;

import ads.AdViewState;
import dispatch.FrameSink;

public interface NetworkExecutor {
    AdViewState executeRequest(FrameSink request);
}
