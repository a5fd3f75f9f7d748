// Stand-in for ads.settings.AdSettings: an internal of the merged SDK code; holds only the members its callers use.
package ads.settings;

public class AdSettings {
}
