// Stand-in for app.sync.Provider: an internal of the merged SDK code; holds only the members its callers use.
package app.sync;

public class Provider {
    public app.sync.SyncSource get() {
        return null;
    }
}
