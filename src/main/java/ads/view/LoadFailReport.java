/*
 * Builds and sends a failure event for a VAST asset load as a CallbackTask, with mode choosing
 * which object supplies the material meta and tag and how the JSON payload is filled. Mode 0
 * reports an icon failure for an AdViewState, mode 1 an endcard failure for a VastAdInfo, and any
 * other mode an icon failure for an EndcardHolder's presenter. Each run builds one JSON object
 * from code, detail and extra and passes it to AdHelper.sendEventWithExtra.
 */
package ads.view;

import ad.util2.AdHelper;
import app.loading.AdPresenter;
import app.loading.VastAdInfo;
import app.material.MaterialMeta;
import endcard.EndcardHolder;
import executor.CallbackTask;
import app.report.AdCache;

import org.json.JSONObject;

public final class LoadFailReport extends CallbackTask {
    public final int mode;
    public final Object target;
    public final int code;
    public final String detail;
    public final Object extra;

    /**
     * The task name given to super is load_vast_icon_fail whatever the mode, including mode 1 when
     * built through this constructor.
     */
    public LoadFailReport(int code, int mode, Object target, Object extra, String detail) {
        super("load_vast_icon_fail");
        this.mode = mode;
        this.target = target;
        this.code = code;
        this.detail = detail;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                int code = this.code;
                AdViewState owner = (AdViewState) this.target;
                String tag = null;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("error_code", code);
                    // description joins code and detail with a colon; for example, code 404 and
                    // detail timeout give 404:timeout.
                    jsonObject.put("description", code + ":" + this.detail);
                    jsonObject.put("url", owner.materialMeta.getIcon().url);
                } catch (Throwable th) {
                }
                MaterialMeta materialMeta = owner.materialMeta;
                // The tag stays null when the AdViewState has no material meta.
                if (materialMeta != null) {
                    tag = AdCache.typeToTag(((MaterialMeta) this.extra).getMaterialType());
                }
                AdHelper.sendEventWithExtra(owner.materialMeta, tag, "load_vast_icon_fail", jsonObject);
                break;
            case 1:
                int i = this.code;
                try {
                    JSONObject jsonObject2 = new JSONObject();
                    // The same code is stored under both reason_code and error_code, and url is
                    // added only when detail is non-null.
                    jsonObject2.put("reason_code", i);
                    jsonObject2.put("error_code", i);
                    String str = this.detail;
                    if (str != null) {
                        jsonObject2.put("url", str);
                    }
                    AdHelper.sendEventWithExtra(((VastAdInfo) this.target).materialMeta, (String) this.extra, "load_vast_endcard_fail", jsonObject2);
                    break;
                } catch (Exception e) {
                    break;
                }
            default:
                int code2 = this.code;
                JSONObject jsonObject3 = new JSONObject();
                try {
                    jsonObject3.put("error_code", code2);
                    jsonObject3.put("description", code2 + ":" + this.detail);
                    // In this mode extra holds the URL string, and the presenter supplies the
                    // material meta and tag.
                    jsonObject3.put("url", (String) this.extra);
                } catch (Throwable th2) {
                }
                AdPresenter presenter = ((EndcardHolder) this.target).presenter;
                AdHelper.sendEventWithExtra(presenter.materialMeta, presenter.tag, "load_vast_icon_fail", jsonObject3);
                break;
        }
    }

    /**
     * Fixes mode 1 and the endcard task name; str becomes the optional URL and str2 the tag sent
     * with the event.
     */
    public LoadFailReport(VastAdInfo vastAdInfo, int i, String str, String str2) {
        super("load_vast_endcard_fail");
        this.mode = 1;
        this.target = vastAdInfo;
        this.code = i;
        this.detail = str;
        this.extra = str2;
    }
}
