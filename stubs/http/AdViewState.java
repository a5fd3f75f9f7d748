// Stand-in for the ads SDK's HTTP response: status code, body, message and headers.
package http;

public class AdViewState {
    public final int code;
    public final byte[] body;
    public final String message;
    public final Object headers;

    public AdViewState(int code, byte[] body, String message, Object headers) {
        this.code = code;
        this.body = body;
        this.message = message;
        this.headers = headers;
    }
}
