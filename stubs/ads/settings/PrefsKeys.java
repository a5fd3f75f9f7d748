// Stand-in for ads.settings.PrefsKeys (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package ads.settings;

public class PrefsKeys {
}
