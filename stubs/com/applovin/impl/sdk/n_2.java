// Stand-in for com.applovin.impl.sdk.n_2: an internal of the merged SDK code; holds only the members its callers use.
package com.applovin.impl.sdk;

public class n_2 {
}
