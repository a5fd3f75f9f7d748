// Stand-in for gecko.sink.SinkTypeC: an internal of the merged SDK code; holds only the members its callers use.
package gecko.sink;

public class SinkTypeC {
}
