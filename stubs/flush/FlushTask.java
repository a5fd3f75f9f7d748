// Stand-in for flush.FlushTask: an internal of the merged SDK code; holds only the members its callers use.
package flush;

public class FlushTask {
}
