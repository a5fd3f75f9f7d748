package events;

/** Posted on the event bus when a screen recording stops. */
public final class RecordingStoppedEvent {
}
