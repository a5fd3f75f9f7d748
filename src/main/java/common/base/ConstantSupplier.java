/*
 * A supplier that hands back the object it was built with on every get, with no recomputation. Two
 * instances are equal when Equality.equal finds their objects equal. The hash is Arrays.hashCode
 * of a one-element array, so a null object hashes without error.
 */
package common.base;

import java.io.Serializable;
import java.util.Arrays;

import app.ads.callbacks2.Equality;

public final class ConstantSupplier implements Supplier, Serializable {
    public final Object instance;

    public ConstantSupplier(Object obj) {
        this.instance = obj;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantSupplier) {
            return Equality.equal(this.instance, ((ConstantSupplier) obj).instance);
        }
        return false;
    }

    @Override // common.base.Supplier
    public final Object get() {
        return this.instance;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override // java.lang.Object
    public final String toString() {
        String valueOf = String.valueOf(this.instance);
        // The capacity of 22 covers the 21-character prefix plus the closing parenthesis.
        StringBuilder sb = new StringBuilder(valueOf.length() + 22);
        sb.append("Suppliers.ofInstance(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }
}
