/*
 * Pairs a native ad's link with its list of assets. equals compares both with their own equals,
 * hashCode combines them, and toString prints them as NativeAd(link=…, assets=…).
 */
package ads.nativeui;

import java.util.ArrayList;

/**
 * Native ad.
 */
public final class NativeAd2 {
    public final NativeLink link;
    /**
     * Compared with List equality, so two ads match only if their assets are equal in the same
     * order.
     */
    public final ArrayList assets;

    public NativeAd2(NativeLink link, ArrayList assets) {
        this.link = link;
        this.assets = assets;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeAd2)) {
            return false;
        }
        NativeAd2 ad2 = (NativeAd2) other;
        // compare link
        if (!this.link.equals(ad2.link)) {
            return false;
        }
        // compare assets
        if (!this.assets.equals(ad2.assets)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // link.url.hashCode() gives the same number as NativeLink.hashCode(), so ads with equal
        // links add the same amount to the hash.
        int result = this.link.url.hashCode();
        result = 31 * result + this.assets.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "NativeAd(" +
                "link=" + this.link + ", " +
                "assets=" + this.assets +
                ')';
    }
}
