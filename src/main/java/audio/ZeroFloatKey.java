/*
 * Every ZeroFloatKey equals every other ZeroFloatKey and none equals an object of another class,
 * and all instances share one constant hash code, so all instances act as a single key.
 */
package audio;

public final class ZeroFloatKey {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ZeroFloatKey.class != obj.getClass()) {
            return false;
        }
        ZeroFloatKey key = (ZeroFloatKey) obj;
        if (Float.compare(0.0F, 0.0F) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0F) + 16337;
    }
}
