// Stand-in for threads.ThreadUtils (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package threads;

public class ThreadUtils {
    public static boolean isMainThread() { return false; }
}
