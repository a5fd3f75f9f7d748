package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import weldero.io.irecorder.R;

/**
 * Views of the full-screen ad screen (R.layout.activity_full_ad): the frame the ad's view goes in,
 * the countdown text and the close button.
 */
public final class ActivityFullAdBinding {
    public final View root;
    public final FrameLayout layoutAds;
    public final TextView tvTime;
    public final ImageView ivClose;

    private ActivityFullAdBinding(View root) {
        this.root = root;
        this.layoutAds = root.findViewById(R.id.layoutAds);
        this.tvTime = root.findViewById(R.id.tvTime);
        this.ivClose = root.findViewById(R.id.ivClose);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityFullAdBinding inflate(LayoutInflater inflater) {
        return new ActivityFullAdBinding(inflater.inflate(R.layout.activity_full_ad, null, false));
    }
}
