package endcard;

import android.view.View;

import app.landing.SessionTracker;
import app.material.MaterialMeta;

/** Click state of an end card: where the touch went down and up, and what the card shows. */
public final class EndCardClickHandler {
    public SessionTracker activity;
    public MaterialMeta material;
    public String tag;
    public View button;
    public String endcardId;
    public boolean userBehavior;
    public float downX;
    public float downY;
    public long downTime;
    public float upX;
    public float upY;
    public long upTime;
}
