// Stand-in for globals.AdsGlobals (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package globals;

public class AdsGlobals {
    public static Object prefs;
}
