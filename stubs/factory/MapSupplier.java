// Stand-in for the ad SDK's map factory interface.
package factory;

public interface MapSupplier {
    Object createMap();
}
