package hashing;

/**
 * Builds a hash code field by field: each step adds a field's hash (0 for null) and multiplies.
 */
public final class Hashes {
    private Hashes() {
    }

    public static int combine(int hash, int multiplier, Object field) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }
}
