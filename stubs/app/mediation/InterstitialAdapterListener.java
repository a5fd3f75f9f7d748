// Stand-in for app.mediation.InterstitialAdapterListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.mediation;

public interface InterstitialAdapterListener {
}
