/*
 * Wraps a non-null Throwable as the failed value held by a Result; equality and hashing delegate
 * to the wrapped exception.
 */
package app.result;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Failure implements Serializable {

    public final Throwable exception;

    public Failure(Throwable exception) {
        // Null is rejected here with an exception, which is why hashCode can dereference exception
        // without a check.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public  boolean equals(Object obj) {
        return (obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
    }

    @Override
    public  int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public  String toString() {
        return "Failure(" + this.exception + ')';
    }
}
