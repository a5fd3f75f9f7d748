// Stand-in for app.overlay.tracking.CallbackCounters: an internal of the merged SDK code; holds only the members its callers use.
package app.overlay.tracking;

public class CallbackCounters {
    public static java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger();
}
