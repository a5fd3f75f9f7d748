package nativead;

import adsdk.AdLoadError;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import io.weldero.mobile.ads.base.AdRequest;

import app.ads.adapters.RewardAdAdapter;
import kotlin.jvm.internal.Intrinsics;
import rewarded.RewardedAdHandle;

// callback for reward load block
public final class RewardLoadCallback extends RewardedAdLoadCallback {
    public final RewardAdAdapter adManager;
    public final AdRequest request;
    public final boolean showAfterLoad;

    public RewardLoadCallback(RewardAdAdapter manager, AdRequest request, boolean showismAfterLoad) {
        this.adManager = manager;
        this.request = request;
        this.showAfterLoad = showismAfterLoad;
    }

    @Override
    public final void c(AdLoadError error) {
        RewardAdAdapter manager = this.adManager;
        // The held ad is dropped before the failure handler runs, so that handler sees no ad
        // object.
        manager.adObject = null;
        manager.onLoadFailed(this.request);
    }

    @Override
    public final void f(Object obj) {
        RewardedAdHandle ad = (RewardedAdHandle) obj;
        Intrinsics.checkNotNullParameter(ad, "p0");
        RewardAdAdapter manager = this.adManager;
        // The ad is stored and given its listener before onAdLoaded runs. Paid and close
        // events from an immediate show then reach the adapter.
        manager.adObject = ad;
        ad.setListener(new RewardListener(this.adManager));
        // Carries the caller's showAfterLoad choice through to the adapter.
        manager.onAdLoaded(showAfterLoad, this.request, true);
    }
}
