// Stand-in for offline.PingHandler: an internal of the merged SDK code; holds only the members its callers use.
package offline;

public class PingHandler {
}
