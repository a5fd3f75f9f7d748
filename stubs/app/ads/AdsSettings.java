// Stand-in for app.ads.AdsSettings: an internal of the merged SDK code; holds only the members its callers use.
package app.ads;

public class AdsSettings {
    public static sdkcore.AdConfig instance;
}
