package settings;

/** Crash-report and event-log settings: the format version, and limits and flags with their defaults. */
public final class SettingsData {
    public final int version;
    public int maxCustomKeys = 64;
    public int maxLogSize = 65536;
    /** Complete crash sessions kept on disk; older ones are deleted. */
    public int maxCompleteSessionsCount = 4;
    /** Rows the event log holds before it counts as full. */
    public int capacity = 1000;
    public boolean collectReports = true;
    public long expiresAtMillis;

    public SettingsData(int version) {
        this.version = version;
    }

    public SettingsData(int version, byte flags) {
        this.version = version;
    }
}
