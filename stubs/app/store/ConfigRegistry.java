// Stand-in for app.store.ConfigRegistry (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.store;

public class ConfigRegistry {
    private static final ConfigRegistry INSTANCE = new ConfigRegistry();
    /** Guards the creation of the cached config. */
    public final Object lock = new Object();

    public static ConfigRegistry getInstance() {
        return INSTANCE;
    }
}
