// Stand-in for appcompat.CompatCallback: an internal of the merged SDK code; holds only the members its callers use.
package appcompat;

public class CompatCallback {
    public void onSupportActionModeFinished(java.lang.Object p0) {
    }
}
