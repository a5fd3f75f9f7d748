package settings;

/** Marks an object that keeps settings for a later read. */
public interface SettingsStore {
}
