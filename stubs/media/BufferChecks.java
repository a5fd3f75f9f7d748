// Stand-in for media.BufferChecks: an internal of the merged SDK code; holds only the members its callers use.
package media;

public class BufferChecks {
    public static void checkHeapBuffer(boolean p0) {}
}
