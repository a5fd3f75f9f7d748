// Stand-in for adevents.AdListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package adevents;

public class AdListener extends audio.InterstitialAdRequest {
}
