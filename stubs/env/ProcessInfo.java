// Stand-in for env.ProcessInfo (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package env;

public class ProcessInfo {
    public static <T> T isMultiProcess() { return null; }
}
