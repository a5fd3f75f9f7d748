package runtime;

/** What settings parsing needs: the current time, to stamp when cached settings expire. */
public final class SettingsContext {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
