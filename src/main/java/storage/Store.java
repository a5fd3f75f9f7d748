package storage;

/** Where a state snapshot is kept. */
public final class Store {
}
