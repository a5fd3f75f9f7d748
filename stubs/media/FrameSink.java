// Stand-in for media.FrameSink: an internal of the merged SDK code; holds only the members its callers use.
package media;

public class FrameSink {
}
