// Stand-in for app.release.Releasable: an internal of the merged SDK code; holds only the members its callers use.
package app.release;

public class Releasable {
    public void release() {
    }
}
