package httpclient;

/** Connection settings shared by the ad layer's plain HTTP requests. */
public final class HttpClient {
    public int connectTimeoutMs = 10000;
    public int readTimeoutMs = 30000;
}
