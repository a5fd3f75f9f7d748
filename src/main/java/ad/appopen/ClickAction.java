/*
 * Keeps the coordinator, ad index, ad material, cache task and request together so that a later
 * cache result can report back; deliver releases the stored request through the coordinator's
 * static releaseRequest.
 */
package ad.appopen;

import app.ads.callbacks2.AdRequest2;
import app.material.MaterialMeta;

import com.google.android.gms.internal.ads.g_2;

public final class ClickAction {
    public final AdCoordinator owner;
    public final int index;
    public final MaterialMeta ad;
    public final g_2 cacheTask;
    public final AdRequest2 request;

    public ClickAction(AdCoordinator adCoordinator, int i, MaterialMeta materialMeta, g_2 cacheTask, AdRequest2 adRequest2) {
        this.owner = adCoordinator;
        this.index = i;
        this.ad = materialMeta;
        this.cacheTask = cacheTask;
        this.request = adRequest2;
    }

    public void deliver() {
        AdCoordinator.releaseRequest(this.owner, this.request);
    }
}
