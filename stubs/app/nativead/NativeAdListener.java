// Stand-in for app.nativead.NativeAdListener: an internal of the merged SDK code; holds only the members its callers use.
package app.nativead;

public class NativeAdListener {
}
