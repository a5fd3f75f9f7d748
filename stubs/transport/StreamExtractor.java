// Stand-in for transport.StreamExtractor: an internal of the merged SDK code; holds only the members its callers use.
package transport;

public class StreamExtractor {
    public static int mode;
    public android.util.SparseArray readers = new android.util.SparseArray();
    public int remainingTables;
}
