// Stand-in for com.applovin.impl.adview.b: an internal of the merged SDK code; holds only the members its callers use.
package com.applovin.impl.adview;

public class b {
}
