// Stand-in for gifview.GifComponent (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package gifview;

public class GifComponent extends component.ViewCallback {
    public Object loopCount;

    public Object scaleType;

    public GifComponent(Object p0) {
    }

    public GifComponent() {
    }
}
