// Stand-in for audio.ChildBucket (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package audio;

public class ChildBucket {
    public ChildBucket(int p0) {
    }

    public ChildBucket() {
    }

    public int countOnesBefore(int p0) { return 0; }

    public <T> T get(int p0) { return null; }

    public <T> T insert(int p0, boolean p1) { return null; }

    public boolean remove(int p0) { return false; }

    public <T> T set(int p0) { return null; }
}
