/*
 * A predicate that accepts an object only when every predicate in its list accepts it. The list is
 * checked in order and the check stops at the first rejection, so an empty list accepts
 * everything. Equality and hash code follow the list. toString renders Predicates.and(...) with
 * the parts separated by commas.
 */
package common.base;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Predicate, Serializable {
    public final List components;

    public AndPredicate(List list) {
        this.components = list;
    }

    @Override // common.base.Predicate
    public final boolean apply(Object obj) {
        int index = 0;
        while (true) {
            List list = this.components;
            // The size is read again on each pass, so the loop follows the list as it stands
            // during the call.
            if (index >= list.size()) {
                return true;
            }
            if (!((Predicate) list.get(index)).apply(obj)) {
                return false;
            }
            index++;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.components.equals(((AndPredicate) obj).components);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The fixed offset keeps this hash apart from the hash of the bare list.
        return this.components.hashCode() + 306654252;
    }

    @Override // java.lang.Object
    public final String toString() {
        // For parts p and q the result is Predicates.and(p,q), with no space after the comma.
        StringBuilder sb = new StringBuilder("Predicates.and(");
        Iterator it = this.components.iterator();
        boolean first = true;
        while (it.hasNext()) {
            Object next = it.next();
            if (!first) {
                sb.append(',');
            }
            sb.append(next);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
