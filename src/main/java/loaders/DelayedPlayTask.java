package loaders;

/** Told that the player volume changed. */
public interface DelayedPlayTask {
    void onVolumeChanged(float currentVolume, float lastVolume);
}
