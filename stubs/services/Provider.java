// Stand-in for services.Provider (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package services;

public class Provider {
    public <T> T get() { return null; }
}
