package app.ads;

/**
 * Untyped holder used in two ways: as the view binding of a splash language row (flagImage,
 * container, titleText), and as a recorded SDK error (type, message, cause) kept until it can be
 * reported. Readers cast the view fields.
 */
public final class ExpressVideoListener {
    public Object flagImage;
    public Object container;
    public Object titleText;

    public final int type;
    public final String message;
    public final Throwable cause;

    public ExpressVideoListener() {
        this(0, null, null);
    }

    public ExpressVideoListener(int type, String message, Throwable cause) {
        this.type = type;
        this.message = message;
        this.cause = cause;
    }
}
