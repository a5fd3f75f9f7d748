// Stand-in for the ads SDK's image-load response: status code, body bytes, message and headers.
package state;

public class AdViewState {
    public final int statusCode;
    public final byte[] body;
    public final String message;
    public final Object headers;

    public AdViewState(int statusCode, byte[] body, String message, Object headers) {
        this.statusCode = statusCode;
        this.body = body;
        this.message = message;
        this.headers = headers;
    }
}
