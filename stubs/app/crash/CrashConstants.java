// Stand-in for app.crash.CrashConstants: an internal of the merged SDK code; holds only the members its callers use.
package app.crash;

public class CrashConstants {
    public static int code;
    public static int level;
}
