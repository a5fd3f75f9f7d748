// Stand-in for com.applovin.mediation.MaxAd (AppLovin MAX SDK): a plain placeholder holding only the members its callers use.
package com.applovin.mediation;

public class MaxAd {
}
