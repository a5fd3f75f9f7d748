/*
 * Removes from a collection each element whose predicate result equals shouldRemove, so passing
 * false keeps only the matching elements. The general version removes through the iterator, while
 * the CopyOnWriteArrayList version works by index, because that list's iterator can't remove.
 */
package app.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CollectionUtils extends BaseCollectionUtils {
	public static final boolean removeAllMatching(Collection collection, kotlin.jvm.functions.Function1 predicate, boolean shouldRemove) {
		boolean removed = false;
		Iterator iterator = collection.iterator();
		while (iterator.hasNext()) {
			if (((Boolean) predicate.invoke(iterator.next())).booleanValue() == shouldRemove) {
				iterator.remove();
				removed = true;
			}
		}
		return removed;
	}

	// Compacts the kept elements to the front, then trims the tail from the end.
	public static final boolean removeAllMatchingConcurrent(CopyOnWriteArrayList copyOnWriteArrayList, kotlin.jvm.functions.Function1 predicate, boolean shouldRemove) {
		// For [a, b, c, d] with b and d removed, the kept elements are written to indexes 0 and 1,
		// giving [a, c, c, d]; indexes 3 and then 2 are removed, leaving [a, c], and the method
		// returns true.
		int lastIndex = copyOnWriteArrayList.size() - 1;
		int writeIndex = 0;
		if (lastIndex >= 0) {
			int readIndex = 0;
			while (true) {
				Object element = copyOnWriteArrayList.get(readIndex);
				if (((Boolean) predicate.invoke(element)).booleanValue() == shouldRemove) {

				} else {
					if (writeIndex != readIndex) {
						copyOnWriteArrayList.set(writeIndex, element);
					}
					writeIndex++;
				}
				if (readIndex == lastIndex) {
					break;
				} else {
					readIndex += 1;
				}
			}
		}
		if (writeIndex < copyOnWriteArrayList.size()) {
			int size = copyOnWriteArrayList.size() - 1;
			if (writeIndex <= size) {
				while (true) {
					copyOnWriteArrayList.remove(size);
					if (size == writeIndex) {
						break;
					}
					size -= 1;
				}
			}
			return true;
		}
		return false;
	}
}
