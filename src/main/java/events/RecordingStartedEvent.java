package events;

/** Posted on the event bus when a screen recording starts. */
public final class RecordingStartedEvent {
}
