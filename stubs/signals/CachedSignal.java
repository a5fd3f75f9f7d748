// Stand-in for signals.CachedSignal: an internal of the merged SDK code; holds only the members its callers use.
package signals;

public class CachedSignal {
    public int expiresAt;
}
