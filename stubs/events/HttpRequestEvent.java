// Stand-in for the HTTP library's response: status code and the whole body.
package events;

import java.io.Closeable;

public class HttpRequestEvent implements Closeable {
    public static final class Body {
        private final byte[] data;

        Body(byte[] data) {
            this.data = data;
        }

        public byte[] bytes() {
            return data;
        }
    }

    private final int code;
    private final Body body;

    public HttpRequestEvent(int code, byte[] data) {
        this.code = code;
        this.body = new Body(data);
    }

    public int code() {
        return code;
    }

    public Body body() {
        return body;
    }

    @Override
    public void close() {
    }
}
