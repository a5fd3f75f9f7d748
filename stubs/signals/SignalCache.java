// Stand-in for signals.SignalCache: an internal of the merged SDK code; holds only the members its callers use.
package signals;

public class SignalCache {
    public java.util.HashMap cachedSignals = new java.util.HashMap<>();
    public java.util.HashMap pendingRequests = new java.util.HashMap<>();
    public void deliver(signals.CachedSignal p0, android.util.Pair p1, boolean p2) {
    }
}
