// Stand-in for app.flow.ScopeHolder: an internal of the merged SDK code; holds only the members its callers use.
package app.flow;

public class ScopeHolder {
}
