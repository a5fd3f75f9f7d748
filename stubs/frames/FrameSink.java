// Stand-in for frames.FrameSink: an internal of the merged SDK code; holds only the members its callers use.
package frames;

public interface FrameSink {
}
