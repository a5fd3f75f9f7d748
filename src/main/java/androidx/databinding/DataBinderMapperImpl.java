package androidx.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.layoutbinding.ButtonRowBinding;
import app.layoutbinding.DetailBinding;
import app.layoutbinding.ListItemBinding;
import app.layoutbinding.PlayerImplBinding;
import app.layoutbinding.ListBinding;
import app.layoutbinding.MainBinding;
import app.layoutbinding.MainScreenBinding;
import app.layoutbinding.PhotoViewerBinding;
import app.layoutbinding.SearchScreenBinding;
import app.layoutbinding.SeekBarBinding;
import app.layoutbinding.SettingsBinding;
import app.layoutbinding.TimelineBinding;
import app.layoutbinding.ToolbarRowBinding;
import app.layoutbinding.VolumeItemBinding;

import weldero.io.irecorder.R;

/**
 * The app's layout-to-binding table, read by DataBindingUtil: each data-bound layout and the
 * binding class made for it.
 */
public final class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public d_2 getDataBinder(View view, int layoutId) {
        switch (layoutId) {
            case 2131558439:
                return new MainScreenBinding(view);
            case 2131558527:
                return new VolumeItemBinding(view);
            case 2131558528:
                return new SearchScreenBinding(view);
            case 2131558532:
                return new SeekBarBinding(view);
            case 2131558533:
                return new TimelineBinding(view);
            case 2131558534:
                return new ListBinding(view);
            case 2131558536:
                return new MainBinding(view);
            case 2131558652:
                return new ButtonRowBinding(view);
            case 2131558670:
                return new ToolbarRowBinding(view);
            case 2131558674:
                return new SettingsBinding(view);
            default:
                return getNamedLayoutBinder(view, layoutId);
        }
    }

    private static d_2 getNamedLayoutBinder(View view, int layoutId) {
        if (layoutId == R.layout.activity_details_image) {
            return new PhotoViewerBinding(view);
        }
        if (layoutId == R.layout.activity_edit_video) {
            return new PlayerImplBinding(view,
                    (FrameLayout) view.findViewById(R.id.screens_activity_edit_video_container),
                    (View) view.findViewById(R.id.screens_activity_edit_video_divider),
                    (ImageView) view.findViewById(R.id.screens_activity_edit_video_rewindButton),
                    (ImageView) view.findViewById(R.id.screens_activity_edit_video_forwardButton),
                    (ImageView) view.findViewById(R.id.musicButton),
                    (androidx.constraintlayout.widget.ConstraintLayout) view.findViewById(R.id.screens_activity_edit_video_controlsLayout),
                    (TextView) view.findViewById(R.id.speedButton),
                    (SeekBar) view.findViewById(R.id.screens_activity_edit_video_seekBar),
                    (ImageView) view.findViewById(R.id.saveButton),
                    (TextView) view.findViewById(R.id.screens_activity_edit_video_currentTimeText),
                    (TextView) view.findViewById(R.id.screens_activity_edit_video_durationText),
                    (ImageView) view.findViewById(R.id.trimButton),
                    (weldero.io.irecorder.exoplayer.ExoPlayerView) view.findViewById(R.id.screens_activity_edit_video_playerView));
        }
        if (layoutId == R.layout.abstract_detail) {
            return new DetailBinding(view,
                    (FrameLayout) view.findViewById(R.id.screens_abstract_detail_adContainer),
                    (ImageView) view.findViewById(R.id.screens_abstract_detail_backButton),
                    (androidx.constraintlayout.widget.ConstraintLayout) view.findViewById(R.id.screens_abstract_detail_toolbar),
                    (ImageView) view.findViewById(R.id.ivEdit),
                    (ImageView) view.findViewById(R.id.screens_abstract_detail_imageView),
                    (ImageView) view.findViewById(R.id.rotate_left),
                    (TextView) view.findViewById(R.id.ivSave),
                    (LinearLayout) view.findViewById(R.id.rotate_right));
        }
        if (layoutId == R.layout.activity_preview_video_record) {
            return new ListItemBinding(view,
                    (androidx.constraintlayout.widget.ConstraintLayout) view.findViewById(R.id.screens_activity_preview_video_record_contentLayout),
                    (ImageView) view.findViewById(R.id.image_close),
                    (ImageView) view.findViewById(R.id.image_delete),
                    (FrameLayout) view.findViewById(R.id.screens_activity_preview_video_record_adContainer),
                    (ImageView) view.findViewById(R.id.btn_edit),
                    (ImageView) view.findViewById(R.id.btn_play),
                    (ImageView) view.findViewById(R.id.image_share),
                    (ImageView) view.findViewById(R.id.screens_activity_preview_video_record_thumbnailImage),
                    (View) view.findViewById(R.id.screens_activity_preview_video_record_extraView));
        }

        return null;
    }
}
