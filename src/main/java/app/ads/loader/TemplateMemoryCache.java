package app.ads.loader;

import android.util.LruCache;

import model.TemplateRecord;

/** Recently used templates by id, at most maxSize of them. */
public final class TemplateMemoryCache extends LruCache<String, TemplateRecord> {
    public TemplateMemoryCache(int maxSize, int unused) {
        super(maxSize);
    }
}
