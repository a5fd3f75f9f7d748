// Stand-in for rating.RatingComponent (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package rating;

public class RatingComponent extends component.ViewCallback {
    public RatingComponent(Object p0) {
    }

    public RatingComponent() {
    }
}
