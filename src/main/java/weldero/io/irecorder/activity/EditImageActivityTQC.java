/*
 * Shows an image whose path arrives in the "image_video" intent extra and lets the user crop it,
 * turn it by quarter turns and save it, with a small native ad and an analytics event for each
 * action. onCreate binds the layout, wires the buttons to onClick and starts loading the path.
 * Each rotation builds a new bitmap from the working bitmap and passes it to replaceBitmap, which
 * points bitmap and displayedBitmap at that same object and recycles the old one. Crop opens a
 * fragment with the current bitmap. Save copies displayedBitmap through the matrix field into a
 * save task.
 */
package weldero.io.irecorder.activity;

import app.landing.ActivityClickListener;
import app.landing.BitmapLoadTask;

import androidx.core.content.res.ResourcesCompat;

import app.splash.BaseAdActivity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.weldero.mobile.ads.base.NativeAdRequest;

import app.layoutbinding.AbstractDetailBinding;

import app.ui.CropFragment;

import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;

import app.recorder.RecorderUtils;
import app.recorder.SaveImageTask;

public class EditImageActivityTQC extends BaseAdActivity implements View.OnClickListener {
    /**
     * Bitmap now shown in the image view; replaceBitmap recycles it when a new one arrives, so any
     * older reference to it points at recycled pixels.
     */
    public Bitmap displayedBitmap;
    /**
     * Working bitmap that rotation and crop read; after replaceBitmap it is the same object as
     * displayedBitmap.
     */
    public Bitmap bitmap;
    public AbstractDetailBinding binding;
    public String imagePath;
    /**
     * Null until the first rotation, after which it holds a fresh identity matrix; the save branch
     * passes it to createBitmap.
     */
    public Matrix matrix;

    // Shows the new bitmap and recycles the previously displayed one.
    public final void replaceBitmap(Bitmap bitmap2) {
        this.bitmap = bitmap2;
        Bitmap bitmap3 = this.displayedBitmap;
        try {
            // Null is skipped on the first call, as is a bitmap already recycled; an exception
            // from recycle is only printed, and the swap still goes on.
            if (!(bitmap3 == null || bitmap3.isRecycled())) {
                this.displayedBitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.displayedBitmap = bitmap2;
        this.binding.imageView.setImageBitmap((Bitmap) null);
        this.binding.imageView.setImageBitmap(bitmap2);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivEdit) {
            // The fragment gets the current working bitmap and this activity through direct field
            // assignment.
            Bitmap bitmap3 = this.bitmap;
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            CropFragment cropFragment = new CropFragment();
            cropFragment.activity = this;
            cropFragment.bitmap = bitmap3;
            transaction.add(R.id.fragmentContainer, cropFragment, (String) null);
            // With the back stack entry, Back removes the crop screen and returns here;
            // commitAllowingStateLoss commits even after the activity state has been saved.
            transaction.addToBackStack(CropFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
            try {
                // The shared analytics instance is made on first use. An OutOfMemoryError resets
                // it to null so the next event tries again, and other exceptions are only printed.
                // Every branch below repeats this with its own event name.
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                RecorderUtils.analytics.logEvent("action_crop_image", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError unused) {
                RecorderUtils.analytics = null;
            }
        } else if (id != R.id.ivSave) {
            if (id == R.id.rotate_left) {
                Bitmap bitmap4 = this.bitmap;
                Matrix matrix2 = new Matrix();
                matrix = matrix2;
                // The pivot is the bitmap centre with integer halving, so a width of 1081 gives
                // 540. createBitmap sizes the result to the rotated bounds, so a 1080x1920 bitmap
                // comes out 1920x1080 whatever the pivot; filtering is on.
                matrix2.postRotate(-90.0f, (float) (bitmap4.getWidth() / 2), (float) (bitmap4.getHeight() / 2));
                Bitmap createBitmap = Bitmap.createBitmap(bitmap4, 0, 0, bitmap4.getWidth(), bitmap4.getHeight(), matrix, true);
                this.binding.imageView.setImageBitmap(createBitmap);
                // From here on, the matrix field is an identity matrix rather than the rotation,
                // which the new bitmap already holds. The save branch applies this field.
                Matrix imageMatrix = new Matrix();
                matrix = imageMatrix;
                imageMatrix.set(imageMatrix);
                // The copy has to be made before this call, because after any earlier
                // replaceBitmap the bitmap field and displayedBitmap are the same object, and this
                // call recycles displayedBitmap.
                replaceBitmap(createBitmap);
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    RecorderUtils.analytics.logEvent("action_rotate_left", new Bundle());
                } catch (Exception e2) {
                    e2.printStackTrace();
                } catch (OutOfMemoryError unused2) {
                    RecorderUtils.analytics = null;
                }
            } else if (id == R.id.rotate_right) {
                Bitmap bitmap5 = this.bitmap;
                Matrix matrix3 = new Matrix();
                matrix = matrix3;
                // Same steps as rotate left but with +90 degrees, which is clockwise in Android's
                // y-down screen coordinates.
                matrix3.postRotate(90.0f, (float) (bitmap5.getWidth() / 2), (float) (bitmap5.getHeight() / 2));
                Bitmap createBitmap2 = Bitmap.createBitmap(bitmap5, 0, 0, bitmap5.getWidth(), bitmap5.getHeight(), matrix, true);
                this.binding.imageView.setImageBitmap(createBitmap2);
                Matrix imageMatrix2 = new Matrix();
                matrix = imageMatrix2;
                imageMatrix2.set(imageMatrix2);
                replaceBitmap(createBitmap2);
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    RecorderUtils.analytics.logEvent("action_rotate_right", new Bundle());
                } catch (Exception e3) {
                    e3.printStackTrace();
                } catch (OutOfMemoryError unused3) {
                    RecorderUtils.analytics = null;
                }
            }
        } else if (this.displayedBitmap != null) {
            // The matrix is null if no rotation has run yet. In that case createBitmap copies the
            // pixels unchanged. The result goes to the task alone, not to displayedBitmap, since a
            // rotation before the save ends recycles the displayed bitmap.
            Bitmap savedBitmap = Bitmap.createBitmap(this.displayedBitmap, 0, 0, this.displayedBitmap.getWidth(), this.displayedBitmap.getHeight(), matrix, true);
            new SaveImageTask(this, savedBitmap, this).execute(new Void[0]);
            // The toast appears as soon as the task is started.
            RecorderUtils.showCustomToast(this, getString(R.string.saving_image), R.drawable.done);
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                RecorderUtils.analytics.logEvent("action_save_image", new Bundle());
            } catch (Exception e4) {
                e4.printStackTrace();
            } catch (OutOfMemoryError unused4) {
                RecorderUtils.analytics = null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this extra, nothing is bound; the activity shows a short toast and finishes at
        // once.
        if (getIntent().hasExtra("image_video")) {
            this.imagePath = getIntent().getStringExtra("image_video");
            this.binding = (AbstractDetailBinding) DataBindingUtil.setContentView(this, R.layout.abstract_detail);
            this.binding.backButton.setOnClickListener(new ActivityClickListener(this, 10));
            this.binding.cropButton.setOnClickListener(this);
            this.binding.rotateLeftButton.setOnClickListener(this);
            this.binding.rotateRightButton.setOnClickListener(this);
            this.binding.saveButton.setOnClickListener(this);
            // Loading of the image at imagePath starts only after every listener is wired.
            new BitmapLoadTask(this, this).execute(new String[]{this.imagePath});
            // Requests a small native ad placed inside adContainer, with its call-to-action tinted
            // in colorPrimary.
            this.adController.loadAndShow("1241/99228313596", new NativeAdRequest.Builder(this).colorCTA(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null)).withView(this.binding.adContainer).sizeType(NativeAdRequest.Type.Small).build());
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                RecorderUtils.analytics.logEvent("on_edit_image", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError unused) {
                RecorderUtils.analytics = null;
            }
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this, getResources().getString(R.string.do_nothing), 0).show();
            finish();
        }
    }
}
