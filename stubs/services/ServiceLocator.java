// Stand-in for services.ServiceLocator (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package services;

public class ServiceLocator {
    public static services.ServiceKey defaultKey;
}
