/*
 * Wraps a delegate supplier so that its get runs once per instance and the result, null included,
 * is reused afterwards. Double-checked locking on the volatile initialized flag lets later calls
 * skip the lock. Because value is written before the flag, a reader that sees the flag set also
 * sees the value.
 */
package common.base;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    public transient volatile boolean initialized;

    /**
     * Transient like the flag, so a deserialized copy starts uninitialised and calls the delegate
     * again.
     */
    public transient Object value;

    public MemoizingSupplier(Supplier supplier) {
        this.delegate = supplier;
    }

    @Override // common.base.Supplier
    public final Object get() {
        // If the delegate throws, initialized stays false and the next get tries again.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override // java.lang.Object
    public final String toString() {
        Object obj;
        // Before the first get, toString shows the delegate in place of a value.
        if (this.initialized) {
            String valueOf = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        } else {
            obj = this.delegate;
        }
        String valueOf2 = String.valueOf(obj);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
