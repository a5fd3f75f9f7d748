// Stand-in for app.provider.DeviceIdProvider: an internal of the merged SDK code; holds only the members its callers use.
package app.provider;

public class DeviceIdProvider {
}
