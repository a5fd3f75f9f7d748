package app.splash;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import weldero.io.irecorder.activity.DetailsImageActivityTQC;

/**
 * Load listener of the full-size image on the details screen: hides the loading bar when the
 * image is shown or fails to load, and lets Glide handle the result.
 */
public final class DetailsActivityHolder implements RequestListener<Drawable> {
    public final DetailsImageActivityTQC activity;

    public DetailsActivityHolder(DetailsImageActivityTQC detailsImageActivityTQC) {
        this.activity = detailsImageActivityTQC;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.binding.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        activity.binding.progressBar.setVisibility(View.GONE);
        return false;
    }
}
