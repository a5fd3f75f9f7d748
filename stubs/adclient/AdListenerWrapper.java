// Stand-in for the Google Mobile Ads SDK: carries an ad listener to the loader.
package adclient;

public class AdListenerWrapper {
    public final Object listener;

    public AdListenerWrapper(Object listener) {
        this.listener = listener;
    }
}
