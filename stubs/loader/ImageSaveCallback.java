// Stand-in for the ad SDK's open-ad image callback: hands the result on to the adapter.
package loader;

import adapters.ListenerAdapter;
import model.Material;

public final class ImageSaveCallback {
    public final Material material;
    public final String url;
    public final ListenerAdapter adapter;

    public ImageSaveCallback(Material material, String url, ListenerAdapter adapter) {
        this.material = material;
        this.url = url;
        this.adapter = adapter;
    }

    public void onLoaded(Object image) {
        adapter.onLoaded(image);
    }

    public void onFailed(int code, String message) {
        adapter.onFailed(code, message);
    }
}
