// Stand-in for app.consent.PlaybackStatsListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.consent;

public interface PlaybackStatsListener {
}
