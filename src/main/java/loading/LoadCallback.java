package loading;

/** Told how an ad load ended: the loaded ad, or an error code and message. */
public interface LoadCallback {
    void onAdLoaded(Object ad);

    void onError(int code, String message);
}
