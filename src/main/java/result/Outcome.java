package result;

/** The outcome of a request: a value or a failure. */
public final class Outcome {
    public final Object value;
    public final Throwable failure;

    public Outcome(Object value, Throwable failure) {
        this.value = value;
        this.failure = failure;
    }
}
