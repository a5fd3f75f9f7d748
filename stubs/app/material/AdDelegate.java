// Stand-in for app.material.AdDelegate: an internal of the merged SDK code; holds only the members its callers use.
package app.material;

public class AdDelegate {
}
