package app.util;

import java.util.Collection;

public abstract class IterableUtils extends ArrayUtils {
	public static int sizeOf(Iterable iterable) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "<this>");
		if (iterable instanceof Collection) {
			return ((Collection) iterable).size();
		}
		// Non-collections are never iterated; a fixed 10 is returned instead.
		return 10;
	}
}
