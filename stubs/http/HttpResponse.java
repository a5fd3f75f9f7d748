// Stand-in for the ad SDK's HTTP response holder: status, message, headers and body of one request.
package http;

import java.util.Map;

public class HttpResponse {
    public Object body;
    public int code;
    public Object errorMessage;
    public Object file;
    public boolean success;
    public Map<String, String> headers;
    public long sentAt;
    public long receivedAt;

    public HttpResponse() {
    }

    public HttpResponse(int code, boolean success, String message, Map<String, String> headers, String body,
                        long sentAt, long receivedAt) {
        this.code = code;
        this.success = success;
        this.errorMessage = message;
        this.headers = headers;
        this.body = body;
        this.sentAt = sentAt;
        this.receivedAt = receivedAt;
    }
}
