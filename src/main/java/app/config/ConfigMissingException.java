package app.config;

/**
 * Thrown by ConfigLoader.parseConfig when the fetched config has no configId. It carries whether
 * parsing changed the stored frequency limits all the same.
 */
public final class ConfigMissingException extends Exception {
    public final boolean isNewLimit;

    public ConfigMissingException(boolean isNewLimit) {
        super("no configId in config");
        this.isNewLimit = isNewLimit;
    }
}
