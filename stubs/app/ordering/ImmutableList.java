// Stand-in for Guava's ImmutableList: an unmodifiable list over an array.
package app.ordering;

import java.util.Arrays;

public class ImmutableList extends Stream {

    private final Object[] elements;
    private final int size;

    ImmutableList(int size, Object[] elements) {
        this.size = size;
        this.elements = Arrays.copyOf(elements, size);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
