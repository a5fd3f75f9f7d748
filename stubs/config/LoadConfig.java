// Stand-in for config.LoadConfig (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package config;

public class LoadConfig {
    public Object timeoutMs;

    public LoadConfig(int p0, byte p1) {
    }

    public LoadConfig() {
    }
}
