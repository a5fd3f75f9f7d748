// Stand-in for app.common.ConfigHolder: an internal of the merged SDK code; holds only the members its callers use.
package app.common;

public class ConfigHolder {
}
