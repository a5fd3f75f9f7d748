package app.layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Views of the image details screen (R.layout.activity_details_image): the toolbar buttons, the
 * zoomable image, its name, the ad slot and the loading bar.
 */
public abstract class ActivityDetailsImageBinding extends androidx.databinding.d_2 {
    public final ImageView back;
    public final ImageView delete;
    public final ImageView edit;
    public final PhotoView imageView;
    public final FrameLayout adContainer;
    public final ProgressBar progressBar;
    public final ImageView info;
    public final TextView name;
    public final ImageView share;

    public ActivityDetailsImageBinding(View root, ImageView back, ImageView delete, ImageView edit, PhotoView imageView,
                                       FrameLayout adContainer, ProgressBar progressBar, ImageView info, TextView name,
                                       ImageView share) {
        super(root, 0, null);
        this.back = back;
        this.delete = delete;
        this.edit = edit;
        this.imageView = imageView;
        this.adContainer = adContainer;
        this.progressBar = progressBar;
        this.info = info;
        this.name = name;
        this.share = share;
    }
}
