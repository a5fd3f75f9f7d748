// Stand-in for viewstate.AdViewState: an internal of the merged SDK code; holds only the members its callers use.
package viewstate;

public class AdViewState {
    public void addWarning(String p0) {}
}
