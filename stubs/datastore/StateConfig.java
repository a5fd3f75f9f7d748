// Stand-in for the ad SDK's state store settings.
package datastore;

public final class StateConfig {
    public static final StateConfig DEFAULT = new StateConfig();
}
