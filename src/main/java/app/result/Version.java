/*
 * Version constant that compares, hashes and tests equality by its packed int, while toString
 * returns fixed text. Every instance holds the same value, so all instances compare equal.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public final class Version implements Comparable<Version> {
    public static final Version CURRENT = new Version();

    // Packed as 0x020100 for version 2.1.0
    public final int value;

    public Version() {
        value = 131328;
    }

    @Override
    public  int compareTo( Version other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The sign of the difference gives the order: negative, zero or positive. Since every
        // instance shares one value, the result here is 0.
        return this.value - other.value;
    }

    @Override
    public  boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        Version version = other instanceof Version ? (Version) other : null;
        if (version == null) {
            return false;
        }
        if (this.value != version.value) {
            z = false;
        }
        return z;
    }

    @Override
    public  int hashCode() {
        return this.value;
    }

    @Override
    public  String toString() {
        return "2.1.0";
    }
}
