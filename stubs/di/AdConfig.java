// Stand-in for di.AdConfig (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package di;

public class AdConfig {
    public final int kind;
    public final inject.AppLogger logger;
    public final app.ads.client.MultiTypeHelper helper;
    public final inject.ExecutorHolder executor;
    public final boolean enabled;

    public AdConfig(int kind, inject.AppLogger logger, app.ads.client.MultiTypeHelper helper,
            inject.ExecutorHolder executor, boolean enabled) {
        this.kind = kind;
        this.logger = logger;
        this.helper = helper;
        this.executor = executor;
        this.enabled = enabled;
    }
}
