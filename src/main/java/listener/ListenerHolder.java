package listener;

import httpclient.HttpClient;

/** Carries the HTTP client that download requests use. */
public final class ListenerHolder {
    public final HttpClient httpClient = new HttpClient();
}
