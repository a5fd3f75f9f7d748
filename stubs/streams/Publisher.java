// Stand-in for ExoPlayer's BandwidthMeter as seen by track selections.
package streams;

public class Publisher {
}
