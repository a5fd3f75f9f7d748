// Stand-in for core.VideoProgressSource (the ad SDK's playable page hook): where a playable ad reads the video position.
package core;

public interface VideoProgressSource {
    long getVideoProgress();
}
