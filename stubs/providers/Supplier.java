// Stand-in for providers.Supplier: an internal of the merged SDK code; holds only the members its callers use.
package providers;

public interface Supplier {
    default long getDelay(long p0, long p1) {
        return 0L;
    }
    default void logProfileResult(int p0, java.io.Serializable p1) {
    }
}
