// Stand-in for app.callbacks.SignalsCallback: an internal of the merged SDK code; holds only the members its callers use.
package app.callbacks;

public interface SignalsCallback {
    void onSignalsCollected(java.lang.String p0);
    void onSignalsCollectionFailed(java.lang.String p0);
}
