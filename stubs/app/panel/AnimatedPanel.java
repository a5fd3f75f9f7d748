// Stand-in for app.panel.AnimatedPanel: an internal of the merged SDK code; holds only the members its callers use.
package app.panel;

public class AnimatedPanel {
    public Object animator;
    public void prepare() { }
}
