// Stand-in for compat.ModernListener: an internal of the merged SDK code; holds only the members its callers use.
package compat;

public class ModernListener {
    public ModernListener(app.dispatch2.CallbackAdapter p0) {
    }
}
