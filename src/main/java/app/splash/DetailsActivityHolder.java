package app.splash;

import weldero.io.irecorder.activity.DetailsImageActivityTQC;

/**
 * Only keeps a reference to the activity and adds no behaviour.
 */
public final class DetailsActivityHolder {
    public final DetailsImageActivityTQC activity;

    public DetailsActivityHolder(DetailsImageActivityTQC detailsImageActivityTQC) {
        this.activity = detailsImageActivityTQC;
    }
}
