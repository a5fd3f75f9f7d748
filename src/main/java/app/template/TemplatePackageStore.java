package app.template;

import model.TemplatePackage;

/** Holds the template package whose files are on disk; TemplateManager swaps it after a complete update. */
public final class TemplatePackageStore {
    public static TemplatePackage currentPackage;
    private static TemplatePackage savedPackage;

    public static synchronized void clear() {
        currentPackage = null;
        savedPackage = null;
    }

    public static synchronized TemplatePackage getCachedPackage() {
        return savedPackage;
    }

    /** An update is needed when nothing is saved yet or the offered package is newer than the saved one. */
    public static synchronized boolean needsUpdate(TemplatePackage pkg) {
        if (savedPackage == null || savedPackage.version == null) {
            return true;
        }
        return pkg.version != null && TemplateManager.isNewerVersion(savedPackage.version, pkg.version);
    }

    public static synchronized void save() {
        savedPackage = currentPackage;
    }
}
