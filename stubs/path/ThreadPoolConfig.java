// Stand-in for path.ThreadPoolConfig: an internal of the merged SDK code; holds only the members its callers use.
package path;

public class ThreadPoolConfig {
    public int count;
    public int kind;
    public Object points;
}
