// Stand-in for reporter.VideoStatsReporter: an internal of the merged SDK code; holds only the members its callers use.
package reporter;

public class VideoStatsReporter {
}
