// Stand-in for jsengine.EngineState (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package jsengine;

public class EngineState {
    public com.google.android.gms.internal.ads.jr listener;

    public Object lock;

    public Object status;
}
