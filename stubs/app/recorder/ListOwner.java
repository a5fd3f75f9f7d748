// Stand-in for app.recorder.ListOwner (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.recorder;

public class ListOwner {
    public ListOwner(boolean p0, boolean p1, boolean p2) {
    }

    public ListOwner() {
    }
}
