// Stand-in for review.ReviewListenerWrapper (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package review;

public class ReviewListenerWrapper {
    public ReviewListenerWrapper(Object p0, int p1) {
    }

    public ReviewListenerWrapper() {
    }
}
