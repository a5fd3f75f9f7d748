package app.template;

import model.TemplatePackage;

/** Tells whether a template version is newer than the package whose files are on disk. */
public final class SessionTracker {
    private SessionTracker() {
    }

    /** True when nothing is stored yet, or version is newer than the stored package's version. */
    public static boolean isNewVersion(String version) {
        TemplatePackage stored = TemplatePackageStore.getCachedPackage();
        if (version == null) {
            return false;
        }
        return stored == null || stored.version == null || TemplateManager.isNewerVersion(stored.version, version);
    }

    /**
     * SaveTemplateTask's name for isNewVersion: its data field holds the version (the fields hold shifted values, as
     * its calls to saveTemplate show).
     */
    public static boolean isActive(String version) {
        return isNewVersion(version);
    }
}
