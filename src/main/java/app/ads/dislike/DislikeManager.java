/*
 * Builds the dislike dialog for an ad and shows it on request. The constructor fills a
 * DislikeDialog with the title and filter words, and a DislikeDialogBuilder with the title and
 * extra. Both report back here: the dialog through a kind-7 AdComponent that forwards leaf
 * selections to dislikeCallback (null until assigned), the builder through a MultiCallback.
 */
package app.ads.dislike;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import app.landing.MultiCallback;

import app.util3.DislikeListener;
import app.util3.DislikeResultHandler;

import sdkutil.AdLog;
import sdkutil.ResourceUtils;

public final class DislikeManager implements DislikeListener {

    public final Context context;
    public boolean showing;
    public final DislikeDialog dialog;
    public final DislikeDialogBuilder dialogBuilder;
    public DislikeResultHandler dislikeCallback;

    public DislikeManager(Context context, String title, List filterWords, String extra) {

        // A non-Activity context is accepted with only a warning, but showIfNeeded will then never
        // show the dialog.
        if (!(context instanceof Activity)) {
            AdLog.warn("Dislike Initialization must use activity, please pass in TTAdManager.createAdNative(activity)");
        }

        this.context = context;
        DislikeDialog dislikeDialog = new DislikeDialog(
                context,
                ResourceUtils.getIdentifier(context, "tt_dislikeDialog", "style")
        );

        dislikeDialog.title = title;
        dislikeDialog.filterWords = filterWords;

        dialog = dislikeDialog;

        dialogBuilder = new DislikeDialogBuilder(context);

        dialogBuilder.title = title;
        dialogBuilder.extra = extra;
        dialogBuilder.callback = new MultiCallback(this, 3);

        dialog.dislikeListener = new AdComponent(this, 7);
    }

    /**
     * Shows the dialog at most once at a time, and only while the Activity is not finishing.
     */
    public final void showIfNeeded() {
        if (!(context instanceof Activity)) {
            return;
        }

        if (((Activity) context).isFinishing()) {
            return;
        }

        if (dialog.isShowing()) {
            return;
        }

        dialog.show();
    }

}
