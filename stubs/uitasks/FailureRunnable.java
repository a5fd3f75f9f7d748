// Stand-in for the merged ad SDK code's failure runnable: delivers a failure to a callback's listener when run.
package uitasks;

import app.ads.callbacks.MainThreadCallback;

public final class FailureRunnable implements Runnable {
    private final Object owner;
    private final int code;
    private final String message;
    private final int kind;

    /** Kind 2: owner is a MainThreadCallback whose listener gets onFailure(code, message). */
    public FailureRunnable(Object owner, int code, String message, int kind) {
        this.owner = owner;
        this.code = code;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            MainThreadCallback callback = (MainThreadCallback) owner;
            if (callback.listener != null) {
                callback.listener.onFailure(code, message);
            }
        }
    }
}
