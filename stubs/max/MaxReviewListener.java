// Stand-in for max.MaxReviewListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package max;

public class MaxReviewListener {
    public MaxReviewListener(Object p0, int p1) {
    }

    public MaxReviewListener() {
    }
}
