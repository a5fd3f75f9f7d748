/*
 * Optional variant that always holds a reference and always reports itself present. Equality
 * compares the held objects with equals, and the hash adds a fixed offset to the held object's
 * hash. Both dereference the held object, so it is expected to be non-null.
 */
package common.base;

public final class PresentOptional extends Optional {
    public final Object reference;

    public PresentOptional(Object obj) {
        this.reference = obj;
    }

    @Override // common.base.Optional
    public final Object get() {
        return this.reference;
    }

    @Override // common.base.Optional
    public final boolean isPresent() {
        return true;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            return this.reference.equals(((PresentOptional) obj).reference);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }

    @Override // java.lang.Object
    public final String toString() {
        String valueOf = String.valueOf(this.reference);
        // The extra 13 characters cover the 12-character Optional.of( prefix and the closing
        // parenthesis.
        StringBuilder sb = new StringBuilder(valueOf.length() + 13);
        sb.append("Optional.of(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
