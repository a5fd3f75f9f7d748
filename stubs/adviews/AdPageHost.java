// Stand-in for adviews.AdPageHost (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package adviews;

public class AdPageHost {
    public adlisteners.ClickCallback clickCallback;

    public <T> T setOffset(float p0, float p1) { return null; }

    public <T> T update() { return null; }
}
