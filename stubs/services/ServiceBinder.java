// Stand-in for services.ServiceBinder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package services;

public class ServiceBinder {
    public static int check(Object p0) { return 0; }
}
