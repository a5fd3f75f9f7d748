package app.layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the recording preview (R.layout.activity_preview_video_record): the thumbnail with its
 * play button, the close, delete, edit and share buttons, and the ad slot.
 */
public abstract class AbstractListItemBinding extends androidx.databinding.d_2 {
    public final ConstraintLayout contentLayout;
    public final ImageView closeButton;
    public final ImageView deleteButton;
    public final FrameLayout adContainer;
    public final ImageView editButton;
    public final ImageView playButton;
    public final ImageView shareButton;
    public final ImageView thumbnailImage;
    public final View extraView;

    public AbstractListItemBinding(View root, ConstraintLayout contentLayout, ImageView closeButton, ImageView deleteButton,
                                   FrameLayout adContainer, ImageView editButton, ImageView playButton,
                                   ImageView shareButton, ImageView thumbnailImage, View extraView) {
        super(root, 0, null);
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.deleteButton = deleteButton;
        this.adContainer = adContainer;
        this.editButton = editButton;
        this.playButton = playButton;
        this.shareButton = shareButton;
        this.thumbnailImage = thumbnailImage;
        this.extraView = extraView;
    }
}
