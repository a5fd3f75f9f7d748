package playback;

/** Marks an object that takes the player's log events. */
public interface AppLogger {
}
