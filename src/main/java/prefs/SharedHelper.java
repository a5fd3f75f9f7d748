package prefs;

import model.TemplatePackage;

/** Settings that the ad server sends; none arrive in this app. */
public final class SharedHelper {
    private SharedHelper() {
    }

    /** The template package named by the server settings, or null when there is none (no update runs). */
    public static TemplatePackage loadTemplatePackage() {
        return null;
    }
}
