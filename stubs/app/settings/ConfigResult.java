// Stand-in for app.settings.ConfigResult (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.settings;

public class ConfigResult {
}
