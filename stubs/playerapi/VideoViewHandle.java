// Stand-in for the ad SDK's video view handle.
package playerapi;

public interface VideoViewHandle {
    void release();
}
