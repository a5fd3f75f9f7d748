package app.provider;

import androidx.preference.Preference;

/**
 * Gives the summary line shown under a settings entry.
 */
public interface AdSettingsProvider {
    CharSequence P(Preference preference);
}
