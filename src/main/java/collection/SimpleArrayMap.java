package collection;

import java.util.HashMap;

/** A small map from keys to values (wrappers by the object they wrap, edges by node). */
public final class SimpleArrayMap extends HashMap<Object, Object> {
}
