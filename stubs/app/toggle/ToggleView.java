// Stand-in for app.toggle.ToggleView: an internal of the merged SDK code; holds only the members its callers use.
package app.toggle;

public class ToggleView {
    public Object linkedView;
    public void setEnabled(boolean p0) { }
}
