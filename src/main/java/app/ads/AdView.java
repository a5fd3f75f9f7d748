package app.ads;

/** A loaded ad view result handed to the load counters. */
public final class AdView {
    public final Object ad;

    public AdView(Object ad) {
        this.ad = ad;
    }
}
