// Stand-in for executor.ThreadFactories: an internal of the merged SDK code; holds only the members its callers use.
package executor;

public class ThreadFactories {
    public static executor.ThreadFactories INSTANCE;
    public executor.NamedThreadFactory create(int p0, String p1) { return null; }
}
