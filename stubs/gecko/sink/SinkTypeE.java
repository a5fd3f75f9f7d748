// Stand-in for gecko.sink.SinkTypeE: an internal of the merged SDK code; holds only the members its callers use.
package gecko.sink;

public class SinkTypeE {
}
