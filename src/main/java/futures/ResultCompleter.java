package futures;

/** Completes a pending result once: with a value, or with a failure. */
public final class ResultCompleter {
    private boolean done;
    public Object value;
    public Throwable failure;

    public synchronized boolean set(Object result) {
        if (done) {
            return false;
        }
        done = true;
        value = result;
        return true;
    }

    public synchronized boolean setException(Throwable error) {
        if (done) {
            return false;
        }
        done = true;
        failure = error;
        return true;
    }
}
