// Stand-in for app.flow.CoroutineCall: an internal of the merged SDK code; holds only the members its callers use.
package app.flow;

public class CoroutineCall {
    public CoroutineCall(xc.c_2 p0, app.flow.ScopeHolder p1, int p2) {
    }
}
