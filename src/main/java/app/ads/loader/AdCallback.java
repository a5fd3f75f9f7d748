package app.ads.loader;

import app.template.TemplateManager;
import app.template.TemplatePackageStore;
import model.TemplatePackage;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Background start-up of the template updater: keeps the stored package only while its files still
 * verify, then clears the manager's "not ready" flag so that prepareTemplate does its work.
 */
public final class AdCallback extends executor.CallbackTask {
    public final Object target;

    public AdCallback(TemplateManager manager) {
        this.target = manager;
    }

    /** Hands the connector's installed connect handler its turn once a binder is already there. */
    public AdCallback(multiprocess.BinderConnector connector) {
        this.target = connector;
    }

    /** Queued after a backup view is shown; the hub's state holder is already marked ready. */
    public AdCallback(app.template.TemplateHub hub) {
        this.target = hub;
    }

    /** Queued when the binder pool's remote process dies: the pool is dropped and unlinked. */
    public AdCallback(app.binderpool.BinderDeathRecipient recipient) {
        this.target = recipient;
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
        } else if (target instanceof multiprocess.BinderConnector) {
            Object handler = ((multiprocess.BinderConnector) target).onConnected;
            if (handler instanceof Runnable) {
                ((Runnable) handler).run();
            }
        } else if (target instanceof app.binderpool.BinderDeathRecipient) {
            app.binderpool.BinderPoolHolder holder =
                    (app.binderpool.BinderPoolHolder) ((app.binderpool.BinderDeathRecipient) target).pool.holder;
            if (holder.binderPool != null) {
                holder.binderPool.asBinder().unlinkToDeath(holder.deathRecipient, 0);
                holder.binderPool = null;
            }
        }
    }
}
