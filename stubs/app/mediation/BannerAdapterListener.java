// Stand-in for app.mediation.BannerAdapterListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.mediation;

public interface BannerAdapterListener {
}
