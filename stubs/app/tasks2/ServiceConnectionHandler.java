// Stand-in for the analytics SDK's connection to the device measurement service: the facade it reports to.
package app.tasks2;

public class ServiceConnectionHandler {
    public final AppMeasurementFacade facade;

    public ServiceConnectionHandler(AppMeasurementFacade facade) {
        this.facade = facade;
    }
}
