// Stand-in for services.ServiceProxy (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package services;

public class ServiceProxy {
    public ServiceProxy(Object p0, Object p1) {
    }

    public ServiceProxy() {
    }
}
