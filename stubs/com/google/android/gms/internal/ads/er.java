// Stand-in for the ad SDK's pending result: open until settled; keeps its success flag and failure.
package com.google.android.gms.internal.ads;

public final class er {
    private boolean open = true;
    public boolean success;
    public Throwable failure;

    public String message;

    /** Records a failure message. */
    public void b(String text) {
        message = text;
    }

    /** Records the failure. */
    public void p(Throwable error) {
        failure = error;
    }

    /** Settles the result as a success or a failure. */
    public void q(boolean succeeded) {
        success = succeeded;
        open = false;
    }

    /** Opens the result for a new request. */
    public void d() {
        open = true;
        failure = null;
    }

    /** The built result. */
    public er l() {
        return this;
    }

    /** True while not yet settled. */
    public boolean v() {
        return open;
    }
}
