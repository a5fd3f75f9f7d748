// Stand-in for images.ImagesComponent (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package images;

public class ImagesComponent extends component.ViewCallback {
    public Object extras;

    public Object resourceType;

    public Object weight;

    public ImagesComponent(Object p0) {
    }

    public ImagesComponent() {
    }
}
