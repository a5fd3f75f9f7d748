// Stand-in for bitmap.LinkedEntry: an internal of the merged SDK code; holds only the members its callers use.
package bitmap;

public class LinkedEntry {
    public bitmap.PoolKey key;
    public bitmap.LinkedEntry next;
    public bitmap.LinkedEntry prev;
    public java.util.ArrayList values = new java.util.ArrayList();
    public LinkedEntry() {
    }
    public LinkedEntry(Object p0) {
    }
    public LinkedEntry(bitmap.PoolKey p0) {
    }
}
