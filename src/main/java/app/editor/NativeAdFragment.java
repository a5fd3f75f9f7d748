/*
 * Shows native ads inside a layout chosen by the caller. onCreate reads the layout resource from
 * the arguments, onCreateView inflates it, and onViewCreated requests a medium native ad for each
 * ad frame that the layout contains.
 */
package app.editor;

import androidx.core.content.res.ResourcesCompat;

import config.AdConfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import io.weldero.mobile.ads.base.NativeAdRequest;
import io.weldero.mobile.ads.pub.WeldeRoAdManager;

import weldero.io.irecorder.R;

public final class NativeAdFragment extends Fragment {

    public int layoutResId;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // Stays 0 when the fragment was created without arguments.
        this.layoutResId = arguments != null ? arguments.getInt("layoutResId") : 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The container supplies layout params only; the fragment manager attaches the view.
        return layoutInflater.inflate(this.layoutResId, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.ad_frame);
        if (frameLayout != null) {
            Bundle arguments = getArguments();
            // The full frame loads only when ARG_FULL_ADS is true, and this branch does not
            // consult AdConfig.adsDisabled.
            if (arguments != null && arguments.getBoolean("ARG_FULL_ADS", false)) {
                WeldeRoAdManager.getAdController().loadAndShow("YOUR_WELDERO_AD_UNIT_ID", new NativeAdRequest.Builder(requireContext()).sizeType(NativeAdRequest.Type.Medium).withView(frameLayout).colorCTA(ResourcesCompat.getColor(getResources(), 2131099749, null)).build());
            }
        }
        FrameLayout frameLayout2 = (FrameLayout) view.findViewById(R.id.half_ad_frame);
        // The half frame, by contrast, is skipped when ads are disabled or the layout has no such
        // frame; both frames can load in the same call.
        if (frameLayout2 == null || AdConfig.adsDisabled) {
            return;
        }
        WeldeRoAdManager.getAdController().loadAndShow("YOUR_WELDERO_AD_UNIT_ID", new NativeAdRequest.Builder(requireContext()).sizeType(NativeAdRequest.Type.Medium).withView(frameLayout2).colorCTA(ResourcesCompat.getColor(getResources(), 2131099749, null)).build());
    }
}
