package encode;

/** A load error after which the source can't go on. */
public final class FatalLoadException extends RuntimeException {
    public FatalLoadException(Throwable cause) {
        super(cause);
    }
}
