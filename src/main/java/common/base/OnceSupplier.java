/*
 * Computes a value once, on the first get, from a delegate assigned through the public field, then
 * drops its reference to that delegate. It uses double-checked locking on the volatile initialized
 * flag. toString treats a null delegate as the sign that the value is ready.
 */
package common.base;

import java.util.Objects;

public final class OnceSupplier implements Supplier {
    public volatile Supplier delegate;
    public volatile boolean initialized;

    /**
     * Not volatile: it becomes visible to other threads because it is written before the volatile
     * flag is set.
     */
    public Object value;

    @Override // common.base.Supplier
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Supplier delegate = this.delegate;
                    // The first get throws a NullPointerException if no delegate was assigned
                    // beforehand.
                    Objects.requireNonNull(delegate);
                    Object obj = delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    // The delegate is cleared only after the flag is set, and later calls take the
                    // fast path and never read it, so toString now shows the stored value.
                    this.delegate = null;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override // java.lang.Object
    public final String toString() {
        Object supplier = this.delegate;
        if (supplier == null) {
            String valueOf = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            supplier = sb.toString();
        }
        String valueOf2 = String.valueOf(supplier);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
