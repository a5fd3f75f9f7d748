package ad.dispatch;

/** The format of a slot. AdInstance picks adapters by ordinal, so the order is fixed. */
public enum AdFormat {
    Interstitial, Rewarded, Custom, Banner, App_Open, Native
}
