// Stand-in for app.mediation.NativeAdapterListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.mediation;

public interface NativeAdapterListener {
}
