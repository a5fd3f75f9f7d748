package app.ads.loader;

import app.template.TemplateManager;
import app.template.TemplatePackageStore;
import model.TemplatePackage;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Background start-up of the template updater: keeps the stored package only while its files still
 * verify, then clears the manager's "not ready" flag so that prepareTemplate does its work.
 */
public final class AdCallback implements Runnable {
    public final Object target;

    public AdCallback(TemplateManager manager) {
        this.target = manager;
    }

    @Override
    public void run() {
        if (target instanceof TemplateManager) {
            TemplateManager manager = (TemplateManager) target;
            TemplatePackage stored = TemplatePackageStore.getCachedPackage();
            if (stored != null && stored.isValid()) {
                boolean cached = TemplateManager.isCached(stored);
                if (!cached) {
                    TemplatePackageStore.clear();
                }
                manager.gzip = cached;
            }
            ((AtomicBoolean) manager.boundary).set(false);
            manager.prepareTemplate(false);
        }
    }
}
