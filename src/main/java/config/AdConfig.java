package config;

import java.util.Locale;

/**
 * App-wide settings read by the screens: whether ads are switched off (native ad slots then take
 * their small form or stay empty), and the player's time format.
 */
public final class AdConfig {
    public static boolean adsDisabled;

    private AdConfig() {
    }

    /** Milliseconds as m:ss, or h:mm:ss from one hour on. */
    public static String formatTime(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
