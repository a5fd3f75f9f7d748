/*
 * Counts an iterable's elements, using size() for collections so that no iteration is needed.
 */
package app.util;

import java.util.Collection;

public abstract class IterableUtils extends ArrayUtils {
	public static int sizeOf(Iterable iterable) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterable, "<this>");
		if (iterable instanceof Collection) {
			return ((Collection) iterable).size();
		}
		// Other iterables are counted by walking them once.
		int count = 0;
		for (Object ignored : iterable) {
			count++;
		}
		return count;
	}
}
