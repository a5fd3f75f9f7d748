// Stand-in for imageload.ImageLoadListener: an internal of the merged SDK code; holds only the members its callers use.
package imageload;

public interface ImageLoadListener {
    store.KeyValueStore createStore();
    android.view.ViewGroup getContainer();
    void hide();
    void onAdDismissed();
    void onAdLoaded(Object p0);
    void onConsentFormLoadSuccess(com.google.android.ump.ConsentForm p0);
    void onFailure(int p0, String p1, Throwable p2);
    void onFeedbackChanged(net.DislikeResult p0);
    void onFinished();
    void onImageLoaded(image.ImageResult p0);
    void onLoadFailed(Exception p0);
    int submitRequest(String p0, int p1, java.util.LinkedList p2);
}
