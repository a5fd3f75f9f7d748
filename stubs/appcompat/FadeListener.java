// Stand-in for appcompat.FadeListener: an internal of the merged SDK code; holds only the members its callers use.
package appcompat;

public class FadeListener {
    public FadeListener(app.mirevel.ComponentWrapper p0, int p1) {
    }
}
