// Stand-in for ad.util2.LandingPageTracker: an internal of the merged SDK code; holds only the members its callers use.
package ad.util2;

public class LandingPageTracker {
    public static void report(int p0, String p1, ad.util2.LandingPageTracker p2) {}
}
