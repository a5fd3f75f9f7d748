// Stand-in for adconfig.AdUnitConfig: an internal of the merged SDK code; holds only the members its callers use.
package adconfig;

public class AdUnitConfig {
    public String adUnitId;
}
