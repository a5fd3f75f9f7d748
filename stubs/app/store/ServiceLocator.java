// Stand-in for app.store.ServiceLocator (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.store;

public class ServiceLocator {
}
