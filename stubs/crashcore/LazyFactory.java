// Stand-in for crashcore.LazyFactory: an internal of the merged SDK code; holds only the members its callers use.
package crashcore;

public class LazyFactory {
    public static crashcore.MessageQueueHolder getQueueHolder() {
        return null;
    }
    public static void setAdvertisingId(java.lang.String p0) {
    }
}
