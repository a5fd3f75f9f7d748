// Stand-in for an ad SDK's image request factory.
package app.util3;

import app.image.MeasuredSize;
import app.material.AdItem;

public final class ImageRequestFactory {
    private ImageRequestFactory() {
    }

    public static MeasuredSize newRequest(String url) {
        return new MeasuredSize(url);
    }

    public static MeasuredSize newRequestFromConfig(AdItem item) {
        MeasuredSize request = new MeasuredSize(item.url);
        request.width = item.width;
        request.height = item.height;
        return request;
    }
}
