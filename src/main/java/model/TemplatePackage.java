package model;

import com.google.android.gms.internal.ads.ub_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** A template package: its version, its files, its named sub-packages and the optional zip config. */
public final class TemplatePackage {
    public String version;
    public final List<TemplateItem> items = new ArrayList<>();
    public final ConcurrentHashMap<String, TemplatePackage> subPackages = new ConcurrentHashMap<>();
    public ub_2 templateConfig;

    public List<TemplateItem> getItems() {
        return items;
    }

    /** A package is usable once it has a version and something to fetch: files, sub-packages or a zip. */
    public boolean isValid() {
        return version != null && !version.isEmpty()
                && (!items.isEmpty() || !subPackages.isEmpty() || templateConfig != null);
    }
}
