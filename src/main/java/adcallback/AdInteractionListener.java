package adcallback;

/** Told about the user's interaction with a native ad. */
public interface AdInteractionListener {
    void onAdClicked();
}
