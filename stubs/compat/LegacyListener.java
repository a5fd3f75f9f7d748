// Stand-in for compat.LegacyListener: an internal of the merged SDK code; holds only the members its callers use.
package compat;

public class LegacyListener {
    public LegacyListener(app.dispatch2.CallbackAdapter p0) {
    }
}
