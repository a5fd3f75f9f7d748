package n1;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A finished HTTP call: status, headers and body, read from its connection. */
public final class HttpRequestEvent {
    public final HttpURLConnection connection;
    private final Headers headers = new Headers();

    public HttpRequestEvent(HttpURLConnection connection) {
        this.connection = connection;
        for (Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) {
            if (e.getKey() == null) {
                continue;
            }
            for (String value : e.getValue()) {
                headers.names.add(e.getKey());
                headers.values.add(value);
            }
        }
    }

    public int code() throws IOException {
        return connection.getResponseCode();
    }

    public boolean isSuccessful() throws IOException {
        int code = code();
        return code >= 200 && code < 300;
    }

    public Headers headers() {
        return headers;
    }

    /** The body, or null when the response has none. */
    public Body body() throws IOException {
        InputStream in = isSuccessful() ? connection.getInputStream() : connection.getErrorStream();
        return in == null ? null : new Body(in);
    }

    public static final class Headers {
        final List<String> names = new ArrayList<>();
        final List<String> values = new ArrayList<>();

        public int size() {
            return names.size();
        }

        public String name(int i) {
            return names.get(i);
        }

        public String value(int i) {
            return values.get(i);
        }
    }

    public static final class Body {
        private final InputStream in;

        Body(InputStream in) {
            this.in = in;
        }

        public String string() throws IOException {
            try (InputStream stream = in) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = stream.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        }
    }
}
