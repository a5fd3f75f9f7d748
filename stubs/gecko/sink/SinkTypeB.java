// Stand-in for gecko.sink.SinkTypeB: an internal of the merged SDK code; holds only the members its callers use.
package gecko.sink;

public class SinkTypeB {
}
