/*
 * Checked exception with an integer code; the no-argument form, used when permission is denied,
 * sets -1.
 */
package jsbridge;

public final class BridgeException extends Exception {
    public final int code;

    public BridgeException() {
        super();
        this.code = -1;
    }

    public BridgeException(int code, java.lang.String message) {
        super(message);
        this.code = code;
    }
}
