package presenter;

import io.weldero.mobile.ads.base.AdRequest;

/** Shows a loaded ad for an ad id. */
public interface AdPresenter {
    void show(String adId, AdRequest request);
}
