// Stand-in for app.sync.HandlerChecks: an internal of the merged SDK code; holds only the members its callers use.
package app.sync;

public class HandlerChecks {
    public static void requireHandler(android.os.Handler p0) {
    }
}
