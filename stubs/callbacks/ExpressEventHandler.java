// Stand-in for callbacks.ExpressEventHandler (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package callbacks;

public class ExpressEventHandler {
    public ExpressEventHandler(Object p0, int p1) {
    }

    public ExpressEventHandler() {
    }
}
