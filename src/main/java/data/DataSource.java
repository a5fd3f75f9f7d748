package data;

/** Where a state snapshot's data comes from. */
public final class DataSource {
}
