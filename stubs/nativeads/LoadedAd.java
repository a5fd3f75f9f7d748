// Stand-in for nativeads.LoadedAd: an internal of the merged SDK code; holds only the members its callers use.
package nativeads;

public class LoadedAd {
}
