// Stand-in for crashcore.NativeCrashState: an internal of the merged SDK code; holds only the members its callers use.
package crashcore;

public class NativeCrashState {
    public static boolean loadFailed;
    public static boolean mainThreadReady;
}
