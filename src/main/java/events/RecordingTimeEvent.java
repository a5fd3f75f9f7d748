package events;

/** Posted every second while recording: the elapsed time as "MM:SS" or "HH:MM:SS". */
public final class RecordingTimeEvent {
    public String time;
}
