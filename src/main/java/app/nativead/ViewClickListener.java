package app.nativead;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import ads.video.VideoAdPlayerView;
import adview.ContentVideoPlayer;
import app.recorder.RecorderUtils;
import app.ui.adapter.BrushColorViewHolder;
import app.ui.adapter.LanguageListAdapter;
import app.ui.adapter.LanguageModel;

import weldero.io.irecorder.activity.FirstLanguageSelectionActivity;
import weldero.io.irecorder.activity.SliderActivity;

/**
 * Clicks by mode. 2: the ad player's play/pause button. 7: the close button of the full-screen ad
 * player leaves that screen. 12: a brush swatch becomes the selected color. 13: Continue on the first-run
 * language screen saves the chosen language (TAG_LANGUAGE) and moves on to the intro slides.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ViewClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 2) {
            VideoAdPlayerView.onControlClick((VideoAdPlayerView) target);
            return;
        }
        if (mode == 7) {
            Activity host = ((ContentVideoPlayer) target).getActivity();
            if (host != null) {
                host.finish();
            }
            return;
        }
        if (mode == 12) {
            BrushColorViewHolder holder = (BrushColorViewHolder) target;
            int position = holder.getAdapterPosition();
            if (position < 0) {
                return;
            }
            holder.adapter.selectedColor = ((Integer) holder.adapter.colors.get(position)).intValue();
            holder.adapter.notifyDataSetChanged();
            return;
        }
        FirstLanguageSelectionActivity activity = ((LanguageListAdapter) target).activity;
        LanguageModel language = activity.selectedLanguage;
        if (language != null) {
            RecorderUtils.settingsEditor.putString("TAG_LANGUAGE", language.languageCode).commit();
        }
        activity.startActivity(new Intent(activity, SliderActivity.class));
        activity.finish();
    }
}
