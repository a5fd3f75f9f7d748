// Stand-in for app.loader.PrefsKeys: an internal of the merged SDK code; holds only the members its callers use.
package app.loader;

public class PrefsKeys {
    public static app.retry.ErrorAction DONT_RETRY;
}
