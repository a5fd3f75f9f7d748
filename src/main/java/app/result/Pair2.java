/*
 * Immutable two-value holder with value equality. Either value may be null, and equals, hashCode
 * and toString all handle null for both.
 */
package app.result;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair2<A, B> implements Serializable {

    public final A first;


    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public  boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2 pair2 = (Pair2) other;
        // areEqual treats two nulls as equal and otherwise calls equals on the first argument.
        if (!Intrinsics.areEqual(this.first, pair2.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, pair2.second)) {
            return false;
        }
        return true;
    }

    @Override
    public  int hashCode() {
        int i = 0;
        A firstValue = this.first;
        // Hash is hash(first)*31 + hash(second), with null counting as 0; e.g. a null first and a
        // second hashing to 5 give 5.
        int hashCode = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
        B secondValue = this.second;
        if (secondValue != null) {
            i = secondValue.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public  String toString() {
        // Renders as "(first, second)", with null printed as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(')');
        return sb.toString();
    }
}
