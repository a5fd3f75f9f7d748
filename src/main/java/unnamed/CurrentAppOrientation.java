/*
 * Immutable wrapper around one Orientation. Equality compares that orientation by identity (==),
 * and the string form always adds locked=true, a flag the class does not store.
 */
package unnamed;

public final class CurrentAppOrientation {
    public final Orientation orientation;

    public CurrentAppOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CurrentAppOrientation)) return false;
        CurrentAppOrientation that = (CurrentAppOrientation) other;
        return orientation == that.orientation;
    }

    @Override
    public final int hashCode() {
        // The orientation's hash times 31, plus a constant 1. Equal instances hold the same
        // orientation object, so their hashes match.
        return orientation.hashCode() * 31 + 1;
    }

    @Override
    public final String toString() {
        return "CurrentAppOrientation(orientation=" + orientation + ", locked=true)";
    }
}
