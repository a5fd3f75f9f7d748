// Stand-in for app.info.NativeAdInfo: an internal of the merged SDK code; holds only the members its callers use.
package app.info;

public class NativeAdInfo {
}
