// Stand-in for env.ProcessInfo (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package env;

public class ProcessInfo {
    /** The SDK runs in the app's single process here. */
    public static boolean isMultiProcess() { return false; }
}
