// Stand-in for app.factory.ObjectFactory (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.factory;

public interface ObjectFactory {
}
