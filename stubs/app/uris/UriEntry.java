// Stand-in for app.uris.UriEntry: an internal of the merged SDK code; holds only the members its callers use.
package app.uris;

public class UriEntry {
    public UriEntry() {
    }
    public UriEntry(android.net.Uri p0, boolean p1) {
    }
}
