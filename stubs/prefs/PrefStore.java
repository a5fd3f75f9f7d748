// Stand-in for the ad SDK (prefs.PrefStore): holds only the members that the ad code calls.
package prefs;

public class PrefStore {
    public static Object getInt(int p0, String p1, String p2) { return null; }
    public static void put(String p0, String p1, Boolean p2) {}
}
