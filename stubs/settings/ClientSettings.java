// Stand-in for settings.ClientSettings: an internal of the merged SDK code; holds only the members its callers use.
package settings;

public class ClientSettings {
}
