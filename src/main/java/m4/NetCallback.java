package m4;

import java.io.IOException;

import n1.HttpRequestEvent;

/** Told how an HTTP call ended: a response, a failure, or an I/O exception. */
public interface NetCallback {
    void onResponse(HttpRequestEvent response) throws IOException;

    void onFailed(int errorCode, String message, Throwable throwable);

    void onException(IOException e);
}
