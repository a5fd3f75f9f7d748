/*
 * Shows the bitmap field in a CropImageView and lets a row of buttons switch the crop frame
 * between the library's preset modes and custom width-to-height ratios. On done, it passes the
 * cropped result back to the owning editing activity. setupViews looks up cropView and wires every
 * button to the single onClick handler, and both onViewCreated and onSaveInstanceState dereference
 * cropView, so setupViews has to run before either of them. Cancel and done both pop this fragment
 * off the activity's back stack, and done also shows a copy scaled to the screen width in the
 * activity's image view.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.isseiaoki.simplecropview.CropImageView;

import app.editor.AdFragment;
import app.recorder.RecorderUtils;
import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.activity.EditImageActivityTQC;

/**
 * Neither bitmap nor activity is assigned in this class, so whoever creates the fragment must set
 * both before its view is created.
 */
public class CropFragment extends AdFragment implements View.OnClickListener {

    /**
     * Source image handed to cropView in onViewCreated; it must be set before the view is created.
     */
    public Bitmap bitmap;
    /**
     * Assigned only in setupViews and null until then.
     */
    public CropImageView cropView;
    /**
     * Receives the cropped image on done. When it is null, done only logs the event and the
     * fragment stays on screen.
     */
    public EditImageActivityTQC activity;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Every button wired in setupViews arrives here. Ratio and mode buttons change only the
        // frame shape and log an event, leaving the fragment open.
        switch (v.getId()) {
            case R.id.photo_cancel:
                // Cancel discards the frame and pops this fragment, handing nothing back to the
                // activity.
                if (requireActivity().getSupportFragmentManager() != null) {
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            case R.id.photo_done:
                if (activity != null) {
                    // The crop is taken from cropView before the back stack is popped. The
                    // full-size result goes to replaceBitmap, and only a scaled copy is displayed
                    // below.
                    Bitmap croppedBitmap = cropView.getCroppedBitmap();
                    activity.getSupportFragmentManager().popBackStack();
                    activity.replaceBitmap(croppedBitmap);

                    int[] screenSize = new int[2];
                    DisplayMetrics metrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    // Only the width is used afterwards; the height is stored but never read.
                    screenSize[0] = metrics.widthPixels;
                    screenSize[1] = metrics.heightPixels;
                    int width = croppedBitmap.getWidth();
                    int height = croppedBitmap.getHeight();
                    // Scale so that the larger side of the cropped image fits the screen width
                    float screenWidth = screenSize[0];
                    float scaleByWidth = screenWidth / width;
                    float scaleByHeight = screenWidth / height;
                    // Taking the smaller factor fits the larger side. For example, on a
                    // 1080-pixel-wide screen a 2160x1080 crop gives 0.5 and 1.0, so scale 0.5
                    // yields 1080x540. A 540x270 crop gives 2.0 and 4.0, so it is scaled up by 2
                    // to 1080x540.
                    float scale = scaleByWidth < scaleByHeight ? scaleByWidth : scaleByHeight;
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    // Builds a new filtered bitmap of the whole crop through the scale matrix, so
                    // the image passed to replaceBitmap is left at full size.
                    Bitmap scaledBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0, width, height, matrix, true);

                    // The activity's image view shows the scaled copy, while replaceBitmap
                    // received the unscaled crop.
                    activity.binding.imageView.setImageBitmap(scaledBitmap);
                }

                // Logged even when activity is null and nothing was cropped.
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    // Uses the same lazy-create pattern as the other events: an OutOfMemoryError
                    // drops the shared instance so a later call rebuilds it.
                    RecorderUtils.analytics.logEvent("on_crop_done", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError err) {
                    RecorderUtils.analytics = null;
                }
                break;
            case R.id.crop_image_view_more:
                // FIT_IMAGE makes the frame follow the image's own aspect ratio instead of a fixed
                // one.
                cropView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    RecorderUtils.analytics.logEvent("on_crop_fit", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError err) {
                    RecorderUtils.analytics = null;
                }
                break;

            case R.id.crop_image_view_square:
                cropView.setCropMode(CropImageView.CropMode.SQUARE);
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    RecorderUtils.analytics.logEvent("on_crop_square", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError err) {
                    RecorderUtils.analytics = null;
                }
                break;
            case R.id.crop_image_view_button_2_3:
                // setCustomRatio takes width then height, so 2, 3 is a portrait frame and the 3, 2
                // button below is its landscape counterpart.
                cropView.setCustomRatio(2, 3);
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    RecorderUtils.analytics.logEvent("on_crop_button2_3", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError err) {
                    RecorderUtils.analytics = null;
                }
                break;
            case R.id.crop_image_view_button_3_2:
                cropView.setCustomRatio(3, 2);
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    RecorderUtils.analytics.logEvent("on_crop_button3_2", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError err) {
                    RecorderUtils.analytics = null;
                }
                break;
            case R.id.crop_image_view_button_3_4:
                // 3:4, 4:3, 9:16 and 16:9 use the library's preset modes, while 2:3, 3:2, 4:5,
                // 5:4, 5:7 and 7:5 go through setCustomRatio.
                cropView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    RecorderUtils.analytics.logEvent("on_crop_button3_4", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError err) {
                    RecorderUtils.analytics = null;
                }
                break;
            case R.id.crop_image_view_button_4_3:
                cropView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    RecorderUtils.analytics.logEvent("on_crop_button4_3", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError err) {
                    RecorderUtils.analytics = null;
                }
                break;
            case R.id.crop_image_view_button_4_5:
                cropView.setCustomRatio(4, 5);
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    RecorderUtils.analytics.logEvent("on_crop_button4_5", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError err) {
                    RecorderUtils.analytics = null;
                }
                break;
            case R.id.crop_image_view_button_5_4:
                cropView.setCustomRatio(5, 4);
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    RecorderUtils.analytics.logEvent("on_crop_button5_4", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError err) {
                    RecorderUtils.analytics = null;
                }
                break;
            case R.id.crop_image_view_button_5_7:
                cropView.setCustomRatio(5, 7);
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    RecorderUtils.analytics.logEvent("on_crop_button5_7", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError err) {
                    RecorderUtils.analytics = null;
                }
                break;
            case R.id.crop_image_view_button_7_5:
                cropView.setCustomRatio(7, 5);
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    RecorderUtils.analytics.logEvent("on_crop_button7_5", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError err) {
                    RecorderUtils.analytics = null;
                }
                break;
            case R.id.crop_image_view_9_16:
                cropView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    RecorderUtils.analytics.logEvent("on_crop_button9_16", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError err) {
                    RecorderUtils.analytics = null;
                }
                break;
            case R.id.crop_image_view_16_9:
                cropView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    RecorderUtils.analytics.logEvent("on_crop_button16_9", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError err) {
                    RecorderUtils.analytics = null;
                }
                break;
            case R.id.crop_image_view_circle:
                // CIRCLE switches the frame to the library's round mode; the crop read on done
                // still comes from getCroppedBitmap.
                cropView.setCropMode(CropImageView.CropMode.CIRCLE);
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    RecorderUtils.analytics.logEvent("on_crop_button_circle", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError err) {
                    RecorderUtils.analytics = null;
                }
                break;

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container; cropView is looked up later
        // in setupViews, not here.
        return inflater.inflate(R.layout.fragment_crop_image, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the rectangle reported by getActualCropRect under the key FrameRect. This
        // dereferences cropView, so the fragment must have gone through setupViews before its
        // state is saved.
        outState.putParcelable("FrameRect", cropView.getActualCropRect());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs both the bitmap field and cropView to be ready once super.onViewCreated has
        // returned.
        cropView.setImageBitmap(bitmap);
        getActivity();

        try {
            if (RecorderUtils.analytics == null) {
                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
            }
            // Logged each time the crop screen's view is created, including after recreation.
            RecorderUtils.analytics.logEvent("on_crop_image", new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError err) {
            RecorderUtils.analytics = null;
        }
    }

    @Override
    public void setupViews() {
        // Must run before onViewCreated reaches setImageBitmap, which dereferences cropView.
        // getView must also be non-null here, since every lookup below depends on it.
        cropView = getView().findViewById(R.id.CropImageView);

        // All fifteen buttons share this fragment as their listener, and onClick tells them apart
        // by view id.
        getView().findViewById(R.id.crop_image_view_more).setOnClickListener(this);
        getView().findViewById(R.id.crop_image_view_square).setOnClickListener(this);
        getView().findViewById(R.id.crop_image_view_button_2_3).setOnClickListener(this);
        getView().findViewById(R.id.crop_image_view_button_3_2).setOnClickListener(this);
        getView().findViewById(R.id.crop_image_view_button_3_4).setOnClickListener(this);
        getView().findViewById(R.id.crop_image_view_button_4_3).setOnClickListener(this);
        getView().findViewById(R.id.crop_image_view_button_4_5).setOnClickListener(this);
        getView().findViewById(R.id.crop_image_view_button_5_4).setOnClickListener(this);
        getView().findViewById(R.id.crop_image_view_button_5_7).setOnClickListener(this);
        getView().findViewById(R.id.crop_image_view_button_7_5).setOnClickListener(this);
        getView().findViewById(R.id.crop_image_view_9_16).setOnClickListener(this);
        getView().findViewById(R.id.crop_image_view_16_9).setOnClickListener(this);
        getView().findViewById(R.id.crop_image_view_circle).setOnClickListener(this);
        getView().findViewById(R.id.photo_cancel).setOnClickListener(this);
        getView().findViewById(R.id.photo_done).setOnClickListener(this);
    }
}
