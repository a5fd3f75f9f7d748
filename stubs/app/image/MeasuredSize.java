// Stand-in for an ad SDK's image request: what to load and at what size; holds its callback.
package app.image;

public class MeasuredSize {
    public final String url;
    public int width;
    public int height;
    public int screenWidth;
    public int screenHeight;
    public int loadType;
    public app.loading.ImageLoadCallback callback;

    public MeasuredSize(String url) {
        this.url = url;
    }

    public void setCallback(app.loading.ImageLoadCallback callback) {
        this.callback = callback;
    }
}
