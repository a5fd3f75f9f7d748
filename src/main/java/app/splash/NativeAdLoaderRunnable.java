/*
 * Runnable that manages the native ad container of the first language selection screen, with its
 * action chosen by type. Type 0 builds a medium native ad request: it tints the call-to-action
 * with the app's main colour, renders into the FrameLayout held in binding.context, and reports to
 * a NativeAdListener. It then asks the activity's ad controller to load and show that request.
 * Type 1 sets the container's visibility to 0 and any other type sets it to 8.
 */
package app.splash;

import android.widget.FrameLayout;

import io.weldero.mobile.ads.base.NativeAdRequest;
import io.weldero.mobile.ads.interfaces.WeldeRoAdController;

import androidx.core.content.res.ResourcesCompat;
import listeners.NativeAdListener;
import weldero.io.irecorder.R;
import weldero.io.irecorder.activity.FirstLanguageSelectionActivity;

public final class NativeAdLoaderRunnable implements Runnable {
    public final FirstLanguageSelectionActivity activity;
    public final int type;

    public NativeAdLoaderRunnable(FirstLanguageSelectionActivity firstLanguageSelectionActivity, int which) {
        this.type = which;
        this.activity = firstLanguageSelectionActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FirstLanguageSelectionActivity firstLanguageSelectionActivity = this.activity;
        switch (this.type) {
            case 0:
                int defaultValue = FirstLanguageSelectionActivity.DEFAULT_VALUE;
                try {
                    // Any exception while the request is built or sent, a null adController among
                    // them, sets the container to visibility 8 instead of leaving an empty slot in
                    // place.
                    WeldeRoAdController weldeRoAdController = firstLanguageSelectionActivity.adController;
                    NativeAdRequest.Builder sizeType = new NativeAdRequest.Builder(firstLanguageSelectionActivity).colorCTA(ResourcesCompat.getColor(firstLanguageSelectionActivity.getResources(), R.color.main_color, null)).withView((FrameLayout) firstLanguageSelectionActivity.binding.context).sizeType(NativeAdRequest.Type.Medium);
                    NativeAdListener nativeAdListener = new NativeAdListener(firstLanguageSelectionActivity, 10);
                    weldeRoAdController.loadAndShow("YOUR_NATIVE_AD_ID", sizeType.adLoaderListener(nativeAdListener).build());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    ((FrameLayout) firstLanguageSelectionActivity.binding.context).setVisibility(8);
                    return;
                }
            case 1:
                ((FrameLayout) firstLanguageSelectionActivity.binding.context).setVisibility(0);
                return;
            default:
                ((FrameLayout) firstLanguageSelectionActivity.binding.context).setVisibility(8);
                return;
        }
    }
}
