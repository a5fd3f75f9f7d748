// Stand-in for the ad SDK (util.MemoryGuard): holds only the members that the ad code calls.
package util;

public class MemoryGuard {
    public static Object threshold;
    public static boolean checkMemory(String p0, Object p1) { return false; }
}
