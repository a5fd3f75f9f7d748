// Stand-in for the ad SDK's request helpers: the device's country for config requests.
package support;

import java.util.Locale;

public final class AdUtils {
    private AdUtils() {
    }

    public static String getLocation() {
        return Locale.getDefault().getCountry();
    }
}
