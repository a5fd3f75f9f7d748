// Stand-in for background.BackgroundExecutor (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package background;

public class BackgroundExecutor {
    public static <T> T execute(Object p0) { return null; }
}
