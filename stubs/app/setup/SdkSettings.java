// Stand-in for app.setup.SdkSettings: an internal of the merged SDK code; holds only the members its callers use.
package app.setup;

public class SdkSettings extends app.util3.AdSettingsKeys {
}
