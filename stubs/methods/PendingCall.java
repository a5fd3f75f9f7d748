// Stand-in for the JS bridge's pending asynchronous call: its host, kind (0-2), state and reply callback.
package methods;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import ads.AdHost;
import jsbridge.NamedMethod;

public class PendingCall extends NamedMethod {
    public final Reference<AdHost> holderRef;
    public final int kind;
    public boolean active = true;
    public Object callback;
    public boolean failed;

    public PendingCall(AdHost host, int kind) {
        this.holderRef = new WeakReference<>(host);
        this.kind = kind;
    }

    /** Ends the call without a result (its host is gone). */
    public void fail() {
        failed = true;
        active = false;
    }
}
