package adformats;

/** A loaded ad kept in the registry, with when it was loaded. */
public final class AdEntry {
    public final Object ad;
    public final long loadedAt = System.currentTimeMillis();

    public AdEntry(Object ad) {
        this.ad = ad;
    }
}
