// Stand-in for lock.LockEntry: an internal of the merged SDK code; holds only the members its callers use.
package lock;

public class LockEntry {
    public int interestedThreads;
    public lock.LockEntry.Lock lock;
    public static class Lock {
        public void unlock() {
        }
    }
}
