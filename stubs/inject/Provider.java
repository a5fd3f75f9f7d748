// Stand-in for inject.Provider (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package inject;

public class Provider {
    public <T> T get() { return null; }
}
