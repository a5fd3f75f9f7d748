// Stand-in for core.LazyFactory: an internal of the merged SDK code; holds only the members its callers use.
package core;

public class LazyFactory {
    /** The continuation wrapped by its context's dispatcher, as Kotlin's intercepted() gives it. */
    public static Object intercept(Object continuation) {
        if (continuation instanceof kotlin.coroutines.Continuation) {
            return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation) continuation);
        }
        return continuation;
    }
    public static String describeType(Number p0) { return "Unsupported number type: " + (p0 == null ? "null" : p0.getClass().getName()); }
    public static java.util.concurrent.Executor getExecutor() { return null; }
}
