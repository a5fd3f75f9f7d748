// Stand-in for the ad SDK's tracking event: which URL list of which ad.
package app.event;

import app.material.MaterialMeta;

public final class UrlTrackEvent {
    public final String name;
    public final MaterialMeta ad;

    public UrlTrackEvent(String name, MaterialMeta ad) {
        this.name = name;
        this.ad = ad;
    }
}
