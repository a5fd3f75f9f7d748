// Stand-in for the ad SDK's network response: status code, body (bytes or the error) and message.
package ads;

public class AdViewState {
    public final int statusCode;
    public final Object body;
    public final String message;
    public final Object extra;

    public AdViewState(int statusCode, Object body, String message, Object extra) {
        this.statusCode = statusCode;
        this.body = body;
        this.message = message;
        this.extra = extra;
    }

    public AdViewState(int statusCode, Throwable error, String message) {
        this(statusCode, error, message, null);
    }
}
