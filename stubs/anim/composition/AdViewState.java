// Stand-in for anim.composition.AdViewState: an internal of the merged SDK code; holds only the members its callers use.
package anim.composition;

public class AdViewState {
    public void addWarning(String p0) {}
}
