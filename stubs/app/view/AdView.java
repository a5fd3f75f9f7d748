// Stand-in for the ad SDK's express ad view: holds the ad's listeners; draws no template.
package app.view;

import adhost.AdListener;
import android.app.Activity;
import app.ads.callbacks2.AdRequest2;
import app.material.MaterialMeta;
import app.proxy.AdContainer;
import org.json.JSONException;
import org.json.JSONObject;

public class AdView extends AdContainer {
    public final Activity activity;
    public final MaterialMeta ad;
    public final AdRequest2 request;
    public final String tag;
    public boolean isAppOpen;
    public Object clickListener;
    public Object creativeListener;
    public Object backupListener;
    public Object interactionListener;
    public AdListener topListener;
    public AdListener videoListener;
    public String skipText;

    public AdView(Activity activity, MaterialMeta ad, AdRequest2 request, String tag, boolean express) {
        super(activity);
        this.activity = activity;
        this.ad = ad;
        this.request = request;
        this.tag = tag;
    }

    public JSONObject fillExtraJson(JSONObject json, MaterialMeta material) {
        if (json == null) {
            json = new JSONObject();
        }
        try {
            json.put("dynamic_show_type", getDynamicShowType());
        } catch (JSONException ignored) {
        }
        return json;
    }

    public void setClickListener(Object listener) {
        this.clickListener = listener;
    }

    public void setClickCreativeListener(Object listener) {
        this.creativeListener = listener;
    }

    public void setBackupListener(Object listener) {
        this.backupListener = listener;
    }

    public void setSkipCountdown(String text, int length) {
        this.skipText = text;
    }

    public void setTopListener(AdListener listener) {
        this.topListener = listener;
    }

    public void setExpressVideoListenerProxy(AdListener listener) {
        this.videoListener = listener;
    }

    public void setExpressInteractionListener(Object listener) {
        this.interactionListener = listener;
    }

    /** No template to draw: the host is told the ad is shown. */
    @Override
    public void render() {
        if (topListener != null) {
            topListener.onAdShow();
        }
    }
}
