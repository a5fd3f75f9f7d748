// Stand-in for express.ExpressVideoState: an internal of the merged SDK code; holds only the members its callers use.
package express;

public class ExpressVideoState {
}
