package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import weldero.io.irecorder.R;

/**
 * Views of the loading screen (R.layout.screens_activity_loading): the loading panel, and the
 * first-open consent panel with its privacy text and Start button.
 */
public final class LoadingBinding {
    public final View root;
    public final View containerLoading;
    public final View containerPrivacy;
    public final TextView tvPrivacyTqc;
    public final TextView tvStart;

    private LoadingBinding(View root) {
        this.root = root;
        this.containerLoading = root.findViewById(R.id.screens_loading_panel);
        this.containerPrivacy = root.findViewById(R.id.screens_loading_privacy);
        this.tvPrivacyTqc = root.findViewById(R.id.screens_loading_privacy_text);
        this.tvStart = root.findViewById(R.id.screens_loading_start);
    }

    public static LoadingBinding inflate(LayoutInflater inflater) {
        return new LoadingBinding(inflater.inflate(R.layout.screens_activity_loading, null, false));
    }
}
