// Stand-in for app.adsinit.MobileAdsAdapter (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.adsinit;

public class MobileAdsAdapter {
}
