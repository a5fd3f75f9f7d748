// Stand-in for result.LoadResult: an internal of the merged SDK code; holds only the members its callers use.
package result;

public class LoadResult {
    public Object code;
    public static void deliver(result.LoadResult p0) {}
}
