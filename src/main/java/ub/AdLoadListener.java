package ub;

/** Told that an ad finished loading. */
public interface AdLoadListener {
    void onAdLoaded();
}
