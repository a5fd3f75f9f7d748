// Stand-in for Firebase Remote Config settings: the minimum fetch interval in seconds.
package settings;

public final class FetchSettings {

    /** Minimum fetch interval in seconds. */
    public long b = 43200L;
}
