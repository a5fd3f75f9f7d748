// Stand-in for core.AppContext (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package core;

public class AppContext {
    public static <T> T get() { return null; }
}
