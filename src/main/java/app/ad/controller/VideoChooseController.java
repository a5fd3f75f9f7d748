/*
 * Runs a page on which the viewer picks one of several videos held by a MaterialMetaWrapper. Until
 * onVideoChosen runs, ready is false: canShowNext reports that, and reportShow holds back its
 * report unless the express video state is already ready. onVideoChosen points the wrapper at the
 * chosen item and sends a "video_choose" event with the choice and how long it took. It then posts
 * a task saying whether the chosen video is already cached and queues a VideoChooseTask on the UI
 * thread. Endcards come from the video or playable renderer when the material matches, otherwise
 * from the base class.
 */
package app.ad.controller;

import util.SdkUtils;

import android.text.TextUtils;
import android.widget.FrameLayout;

import ads.express.EndcardInfo;
import ads.express.ExpressVideoState;

import app.util3.CommonUtils;
import app.util3.JsObject;
import app.util3.NetworkStateReceiver;
import app.util4.AdLog;

import ad.util2.AdHelper;

import app.material.MaterialHolder;
import app.material.MaterialMeta;
import app.material.MaterialMetaWrapper;
import app.material.ViewChecks;

import app.proxy.AdContainer;

import app.loading.AdPresenter;

import app.ads.ExpressVideoListener;
import ads.storage.CacheDirs;

import ads.tasks.VideoChooseTask;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

import app.async.TaskRunnable;
import app.util4.ResourceUtils;

public final class VideoChooseController
extends AdPageController {
    public final MaterialMetaWrapper adModel;
    public boolean ready;

    public VideoChooseController(AdPresenter adPresenter) {
        super(adPresenter);
        // The presenter's material must be a MaterialMetaWrapper, otherwise construction fails
        // with a ClassCastException.
        this.adModel = (MaterialMetaWrapper)adPresenter.materialMeta;
    }

    @Override
    public final void attachContent(FrameLayout frameLayout) {
    }

    @Override
    public final void bindView() {
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final boolean isVideoReady() {
        return true;
    }

    @Override
    public final boolean canShowNext() {
        return this.ready;
    }

    @Override
    public final void buildLayout(EndcardInfo endcardInfo) {
        MaterialMetaWrapper materialMetaWrapper = this.adModel;
        // Video is checked before playable, so a material matching both gets the video endcard.
        if (!(ViewChecks.isVideo(materialMetaWrapper) || ViewChecks.isPlayable(materialMetaWrapper))) {
            super.buildLayout(endcardInfo);
            return;
        }
        if (ViewChecks.isVideo(materialMetaWrapper)) {
            EndcardRenderer.renderVideoEndcard(endcardInfo);
            return;
        }
        if (ViewChecks.isPlayable(materialMetaWrapper)) {
            EndcardRenderer.renderPlayableEndcard(endcardInfo);
            return;
        }
        AdPageController.addEndcardViews(endcardInfo);
    }

    @Override
    public final void reportShow() {
        AdPresenter adPresenter = (AdPresenter)this.controller;
        if (adPresenter.activity.isFinishing()) {
            return;
        }
        ExpressVideoState expressVideoState = adPresenter.expressState;
        // Before any choice and while the express state is not ready, nothing is reported; the
        // player's JS object, when both exist, is given this controller as owner and the method
        // returns.
        if (!expressVideoState.isReady() && !this.ready) {
            AdContainer adContainer = expressVideoState.player;
            if (adContainer == null) return;
            JsObject jsObject = adContainer.getJsObject();
            if (jsObject == null) return;
            jsObject.owner = this;
            return;
        }
        // After the base report, express readiness also triggers onExpressReady and a feedback
        // refresh.
        super.reportShow();
        if (!expressVideoState.isReady()) return;
        this.onExpressReady();
        adPresenter.feedback.refresh();
    }

    public final void onVideoChosen(int n2, long l2) {
        this.ready = true;
        // The choice is 1-based. With three items, 2 selects index 1, 5 is past the end and
        // selects index 0, and 0 gives -1, leaving the delegate and checked flag as they were. The
        // holder and its list must be non-null here, and the fallback reads index 0, so the list
        // must not be empty when the choice is 1 or more.
        int n3 = n2 - 1;
        MaterialMetaWrapper materialMetaWrapper = this.adModel;
        ArrayList items = materialMetaWrapper.holder.items;
        // Out-of-range choices fall back to the first item
        if (items.size() > n3) {
            if (n3 >= 0) {
                materialMetaWrapper.delegate = (MaterialMeta)items.get(n3);
                materialMetaWrapper.checked = true;
            }
        } else {
            materialMetaWrapper.delegate = (MaterialMeta)items.get(0);
            materialMetaWrapper.checked = true;
        }
        String adSlot = ((AdPresenter)this.controller).adSlot;
        JSONObject object = new JSONObject();
        // The inner object is stored as a JSON string under ad_extra_data; if building it throws,
        // the error is logged and the event still goes out with whatever was added.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("video_choose", n2);
            jSONObject.put("video_choose_duration", l2);
            object.put("ad_extra_data", jSONObject.toString());
        }
        catch (Throwable throwable) {
            AdLog.error(throwable.toString());
        }
        // l2 held the duration for the payload and is reused for the event timestamp.
        l2 = System.currentTimeMillis();
        AdHelper.sendEvent(object, this.adModel, l2, adSlot, "video_choose");
        MaterialHolder materialHolder = materialMetaWrapper.holder;
        if (materialHolder != null) {
            ArrayList list = materialHolder.items;
            if (list != null && list.size() > 0) {
                // A choice past the end or below 1 maps to index 0.
                n2 = n3 >= materialHolder.items.size() || n3 < 0 ? 0 : n3;
                MaterialMeta materialMeta = (MaterialMeta)materialHolder.items.get(n2);
                ExpressVideoListener.getInstance(CommonUtils.getAppContext());
                String string2 = null;
                // The cached path is set only when the video URL is non-empty and a file named by
                // the video info, or derived from the URL when that name is empty, exists in the
                // video cache directory as a non-empty regular file.
                if (materialMeta != null && materialMeta.getVideoInfo() != null && !TextUtils.isEmpty(materialMeta.getVideoInfo().url)) {
                    String url = materialMeta.getVideoInfo().url;
                    String fileName = materialMeta.getVideoInfo().getFileName();
                    materialMeta.prepareVideo();
                    if (!TextUtils.isEmpty(url)) {
                        String name = TextUtils.isEmpty(fileName) ? ResourceUtils.toFileName(url) : fileName;
                        File file = new File(CacheDirs.getInstance().getVideoCacheDir(), name);
                        if (file.exists() && file.isFile() && file.length() > 0L) {
                            string2 = file.getAbsolutePath();
                        }
                    }
                }
                // The TaskRunnable gets type 3, the chosen material and whether a cached copy was
                // found.
                boolean bl2 = !TextUtils.isEmpty((CharSequence)string2);
                NetworkStateReceiver.getHandler().post(new TaskRunnable(3, (Object)materialMeta, bl2));
            }
        }
        // Queued even when the holder is null or empty, so this UI step runs after every choice.
        SdkUtils.runOnUiThread(new VideoChooseTask(this, 20));
    }
}
