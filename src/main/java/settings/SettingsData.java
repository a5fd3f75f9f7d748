package settings;

/** Crash-report settings: the version of the settings format, and flags and limits with defaults. */
public final class SettingsData {
    public final int version;
    public int maxCustomKeys = 64;
    public int maxLogSize = 65536;
    public boolean collectReports = true;
    public long expiresAtMillis;

    public SettingsData(int version) {
        this.version = version;
    }

    public SettingsData(int version, byte flags) {
        this.version = version;
    }
}
