// Stand-in for composition.AdViewState: an internal of the merged SDK code; holds only the members its callers use.
package composition;

public class AdViewState {
    public Object endFrame;
    public void addWarning(String p0) {}
}
