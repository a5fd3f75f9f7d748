// Stand-in for app.extractor.FixedClock (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.extractor;

public class FixedClock extends app.extractor.Clock {
    public FixedClock(long p0) {
    }

    public FixedClock() {
    }
}
