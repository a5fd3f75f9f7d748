/*
 * Builds lists from varargs: listOf gives a fixed-size list backed by the argument array, or
 * Kotlin's shared empty list when there are no arguments, while arrayListOf always gives a new,
 * resizable ArrayList copy.
 */
package app.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ArrayUtils extends crypto.CipherUtil {
	public static List listOf(Object... elements) {
		List list;
		if (elements.length > 0) {
			list = Arrays.asList(elements);
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "asList(...)");
		} else {
			list = EmptyList.INSTANCE;
		}
		return list;
	}

	public static ArrayList arrayListOf(Object... elements) {
		ArrayList arrayList;
		if (elements.length == 0) {
			arrayList = new ArrayList<>();
		} else {
			arrayList = new ArrayList<>(Arrays.asList(elements));
		}
		return arrayList;
	}
}
