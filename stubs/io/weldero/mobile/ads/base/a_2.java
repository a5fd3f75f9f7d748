// Stand-in for io.weldero.mobile.ads.base.a_2 (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package io.weldero.mobile.ads.base;

public class a_2 {
}
