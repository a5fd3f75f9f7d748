// Stand-in for ad.util2.AdExtraProvider: an internal of the merged SDK code; holds only the members its callers use.
package ad.util2;

public class AdExtraProvider {
    public boolean getExtra(Object p0) { return false; }
}
