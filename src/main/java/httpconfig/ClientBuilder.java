package httpconfig;

import java.util.concurrent.TimeUnit;

import httpclient.HttpClient;

/** Builds an HTTP client from connect, read and write timeouts. */
public final class ClientBuilder {
    public long connectTimeout;
    public TimeUnit connectTimeoutUnit = TimeUnit.MILLISECONDS;
    public long readTimeout;
    public TimeUnit readTimeoutUnit = TimeUnit.MILLISECONDS;
    public long writeTimeout;
    public TimeUnit writeTimeoutUnit = TimeUnit.MILLISECONDS;

    public HttpClient build() {
        HttpClient client = new HttpClient();
        client.connectTimeoutMs = (int) connectTimeoutUnit.toMillis(connectTimeout);
        // HttpURLConnection has no write timeout; the longer of read and write bounds a read.
        client.readTimeoutMs = (int) Math.max(readTimeoutUnit.toMillis(readTimeout), writeTimeoutUnit.toMillis(writeTimeout));
        return client;
    }
}
