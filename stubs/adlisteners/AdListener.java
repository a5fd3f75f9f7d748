// Stand-in for adlisteners.AdListener: an internal of the merged SDK code; holds only the members its callers use.
package adlisteners;

public class AdListener extends audio.InterstitialAdRequest {
}
