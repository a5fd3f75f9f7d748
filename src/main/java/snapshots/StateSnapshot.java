package snapshots;

import data.DataSource;
import storage.Store;

/** A snapshot of state, with the source it came from and the store it is kept in. */
public final class StateSnapshot {
    public final DataSource source;
    public final Store store;

    public StateSnapshot(DataSource source, Store store) {
        this.source = source;
        this.store = store;
    }
}
