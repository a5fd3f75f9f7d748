// Stand-in for Guava's ImmutableCollection: an unmodifiable list of elements.
package app.ordering;

import java.util.AbstractList;

public abstract class Stream extends AbstractList<Object> {
}
