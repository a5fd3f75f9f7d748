// Stand-in for services.AdServices (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package services;

public class AdServices {
    public AdServices(Object p0, Object p1, Object p2, Object p3, Object p4) {
    }

    public AdServices() {
    }
}
