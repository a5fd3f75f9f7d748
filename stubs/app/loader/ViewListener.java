// Stand-in for app.loader.ViewListener: an internal of the merged SDK code; holds only the members its callers use.
package app.loader;

public class ViewListener extends app.loader.ConnectionMonitor {
}
