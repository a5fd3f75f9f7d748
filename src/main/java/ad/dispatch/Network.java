package ad.dispatch;

/**
 * The ad network of a slot. AdInstance picks adapters by ordinal, so the order is fixed: 0 direct
 * ads, 1 Unity (no adapters here), 2 MAX, 3 FAN, 4 AdMob, 5 feed ads, 6 Pangle, 7 none, 8 IMA
 * video, 9 OpenRTB.
 */
public enum Network {
    Direct, Unity, MAX, Fan, Admob, Feed, Pangle, None, IMA, ORTB
}
