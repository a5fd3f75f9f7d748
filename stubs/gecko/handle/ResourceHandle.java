// Stand-in for gecko.handle.ResourceHandle: an internal of the merged SDK code; holds only the members its callers use.
package gecko.handle;

public class ResourceHandle {
    public java.io.File resolveDir(String p0) { return null; }
}
