// Stand-in for core.LazyFactory: an internal of the merged SDK code; holds only the members its callers use.
package core;

public class LazyFactory {
    public static String describeType(Number p0) { return null; }
    public static java.util.concurrent.Executor getExecutor() { return null; }
}
