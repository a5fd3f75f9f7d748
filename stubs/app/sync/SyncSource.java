// Stand-in for app.sync.SyncSource: an internal of the merged SDK code; holds only the members its callers use.
package app.sync;

public class SyncSource {
}
