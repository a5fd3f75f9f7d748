// Stand-in for services.ServiceKey (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package services;

public class ServiceKey {
}
