package app.layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the image editor (R.layout.abstract_detail): the ad slot, the toolbar with back and
 * save, the edited image and the crop and rotate buttons.
 */
public abstract class AbstractDetailBinding extends androidx.databinding.d_2 {
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final ConstraintLayout toolbar;
    public final ImageView cropButton;
    public final ImageView imageView;
    public final ImageView rotateLeftButton;
    public final TextView saveButton;
    public final LinearLayout rotateRightButton;

    public AbstractDetailBinding(View root, FrameLayout adContainer, ImageView backButton, ConstraintLayout toolbar,
                                 ImageView cropButton, ImageView imageView, ImageView rotateLeftButton,
                                 TextView saveButton, LinearLayout rotateRightButton) {
        super(root, 0, null);
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.cropButton = cropButton;
        this.imageView = imageView;
        this.rotateLeftButton = rotateLeftButton;
        this.saveButton = saveButton;
        this.rotateRightButton = rotateRightButton;
    }
}
