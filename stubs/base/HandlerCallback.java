// Stand-in for base.HandlerCallback: an internal of the merged SDK code; holds only the members its callers use.
package base;

public interface HandlerCallback {
    default void handleMessage(android.os.Message p0) {}
}
