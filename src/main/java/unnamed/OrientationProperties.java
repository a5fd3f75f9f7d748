/*
 * Immutable pair of an orientation-change flag and a forced orientation name.
 * MraidBridge.setOrientationProperties builds it from script text, and getOrientationProperties
 * renders it back as JSON.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrientationProperties {
    public final boolean allowOrientationChange;
    public final String forceOrientation;

    public OrientationProperties(boolean allowOrientationChange, String forceOrientation) {
        this.allowOrientationChange = allowOrientationChange;
        this.forceOrientation = forceOrientation;
    }

    @Override
    public final String toString() {
        return com.applovin.impl.a.a.e_2.n(new StringBuilder("OrientationProperties(allowOrientationChange=").append(this.allowOrientationChange).append(", forceOrientation="), this.forceOrientation, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrientationProperties)) return false;
        OrientationProperties that = (OrientationProperties) other;
        if (this.allowOrientationChange != that.allowOrientationChange) return false;
        // Intrinsics.areEqual compares with equals and accepts null on either side, so equality
        // tolerates a null forceOrientation.
        if (!Intrinsics.areEqual(this.forceOrientation, that.forceOrientation)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as the name's hash plus 31 times 1 or 0 for the flag, so true with a name
        // hashing to h gives h + 31. The name is dereferenced here, so hashing needs a non-null
        // forceOrientation.
        return this.forceOrientation.hashCode() + ((this.allowOrientationChange ? 1 : 0) * 31);
    }
}
