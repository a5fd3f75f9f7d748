// Stand-in for media.TimestampAdjuster: an internal of the merged SDK code; holds only the members its callers use.
package media;

public class TimestampAdjuster {
}
