// Stand-in for the HTTP library's client: a blocking GET of the request's URL.
package http;

import app.ads.Flushable;
import events.HttpRequestEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import tasks.ThrottledTask;

public class RequestClient {
    public final class Call {
        private final ThrottledTask request;

        Call(ThrottledTask request) {
            this.request = request;
        }

        public HttpRequestEvent execute() throws IOException {
            URL url = ((Flushable) request.source).url;
            if (url == null) {
                throw new IOException("no url");
            }
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                int code = connection.getResponseCode();
                InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] chunk = new byte[8192];
                    int n;
                    while ((n = in.read(chunk)) != -1) {
                        out.write(chunk, 0, n);
                    }
                    in.close();
                }
                return new HttpRequestEvent(code, out.toByteArray());
            } finally {
                connection.disconnect();
            }
        }
    }

    public Call newCall(ThrottledTask request) {
        return new Call(request);
    }
}
