// Stand-in for logging.AdLogBase (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package logging;

public class AdLogBase {
    public static com.google.android.gms.internal.ads.uk splitter;

    /** Warnings and errors always; lower levels when the "Ads" tag is enabled at that level. */
    public static boolean isLoggable(int level) {
        return level >= 5 || android.util.Log.isLoggable("Ads", level);
    }
}
