// Stand-in for executor.RejectHandler: an internal of the merged SDK code; holds only the members its callers use.
package executor;

public class RejectHandler {
}
