package registry;

import crash.BreadcrumbHandler;

/** Takes the handler that receives breadcrumbs from now on. */
public interface ReceiverRegistrar {
    void register(BreadcrumbHandler breadcrumbHandler);
}
