/*
 * Shows one image chosen elsewhere through the static selectedMediaItem, with info, edit, delete,
 * share and back buttons. onCreate binds the layout, routes all five buttons to onClick, and
 * finishes at once when no named item is set. Otherwise it loads the image with Glide, showing a
 * small thumbnail first. Deleting asks for confirmation in a dialog below API 30, and through
 * MediaStore from API 30 on. A confirmed MediaStore result refreshes the PhotoFragment list and
 * closes the screen. onDestroy clears the statics, so a caller must set them again before each
 * start.
 */
package weldero.io.irecorder.activity;

import app.landing.ActivityClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.splash.DialogClickListener;
import app.splash.DialogDismissListener;
import app.splash.BaseAdActivity;
import app.splash.DetailsActivityHolder;
import app.splash.SystemUiVisibilityListener;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.ui.PhotoFragment;

import com.bumptech.glide.request.RequestOptions;

import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;

import model.MediaItem;

import app.recorder.RecorderUtils;

import com.bumptech.glide.signature.ObjectKey;

import app.layoutbinding.ActivityDetailsImageBinding;

public class DetailsImageActivityTQC extends BaseAdActivity implements View.OnClickListener {

    /**
     * Refreshed after a confirmed MediaStore delete if set. Cleared in onDestroy.
     */
    public static PhotoFragment photoFragment;
    /**
     * Must be set before the activity starts. onCreate finishes early when it is null or has no
     * name.
     */
    public static MediaItem selectedMediaItem;
    public static ArrayList mediaToDelete = new ArrayList();
    public ActivityDetailsImageBinding binding;

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // 10101 is the request code passed to startIntentSenderForResult in onClick, and -1 is
        // Activity.RESULT_OK. A declined request leaves the screen open.
        if (i == 10101 && i2 == -1) {
            RecorderUtils.showCustomToast(this, getString(R.string.file_deleted), R.drawable.ic_checkbox_on);
            if (photoFragment != null) {
                PhotoFragment scanImageFragment = photoFragment;
                // Clearing first means loadImages starts from an empty list instead of adding to
                // the old entries.
                scanImageFragment.images.clear();
                scanImageFragment.loadImages();
            }
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.info) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.info_image_layout);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.close);
            ((TextView) dialog.findViewById(R.id.locate)).setText(getString(R.string.location) + ": " + selectedMediaItem.path);
            ((TextView) dialog.findViewById(R.id.image_name)).setText(getString(R.string.image_name) + ": " + selectedMediaItem.name);
            TextView sizeView = (TextView) dialog.findViewById(R.id.size);
            String sizeLabel = getString(R.string.size) + ": ";
            File imageFile = new File(selectedMediaItem.path);
            String resolution = "Exception occurred";
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Only the image bounds are read; no pixels are decoded. For a file that cannot be
                // decoded, BitmapFactory leaves both sizes at -1, so the text reads "-1 x -1"
                // rather than the fallback.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imageFile.getPath(), options);
                resolution = options.outWidth + " x " + options.outHeight;
            } catch (Exception e) {
                // the fallback text is shown instead
            }
            sizeView.setText(sizeLabel + resolution);
            ((TextView) dialog.findViewById(R.id.creation_date)).setText(getString(R.string.creation_date) + ": " + Formatter.formatFileSize(this, selectedMediaItem.size));
            imageView.setOnClickListener(new ActivityClickListener(dialog, 9));
            dialog.show();
        } else if (view == binding.delete) {
            // MediaStore.createDeleteRequest exists only from API 30. Older versions use the
            // confirmation dialog, whose positive button goes to DialogClickListener.
            if (Build.VERSION.SDK_INT < 30) {
                new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.delete)).setMessage(getResources().getString(R.string.delete_message)).setPositiveButton(android.R.string.yes, new DialogClickListener(this, 0)).setNegativeButton(android.R.string.no, new DialogDismissListener(0)).show();
            } else {
                // The item id is parsed as a long, so it must hold a numeric string. The resulting
                // content URI points into external images.
                IntentSender intentSender = MediaStore.createDeleteRequest(getContentResolver(), Collections.singleton(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(selectedMediaItem.id)))).getIntentSender();
                try {
                    startIntentSenderForResult(intentSender, 10101, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
            // Analytics is created on first use from the Application singleton. Other exceptions
            // are only printed, and an OutOfMemoryError clears the cached instance so the next
            // event tries again. The event is logged once the delete flow starts, before the user
            // answers.
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                RecorderUtils.analytics.logEvent("action_delete", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                RecorderUtils.analytics = null;
            }
        } else if (view == binding.edit) {
            Intent intent = new Intent(this, EditImageActivityTQC.class);
            // The edit screen receives the file path under the "image_video" extra.
            intent.putExtra("image_video", selectedMediaItem.path);
            startActivity(intent);
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                RecorderUtils.analytics.logEvent("action_edit", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                RecorderUtils.analytics = null;
            }
        } else if (view == binding.back) {
            onBackPressed();
        } else if (view == binding.share) {
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                RecorderUtils.analytics.logEvent("action_share", new Bundle());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                RecorderUtils.analytics = null;
            }
            // Nothing is shared when the path is null. FileProvider.getUriForFile throws if the
            // file lies outside the paths configured for that authority.
            if (selectedMediaItem.path != null) {
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("*/*");
                shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, "com.tqc.iRecorder.provider", new File(selectedMediaItem.path)));
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityDetailsImageBinding inflatedBinding = (ActivityDetailsImageBinding) DataBindingUtil.setContentView(this, R.layout.activity_details_image);
        // binding is assigned before any listener is set, because onClick compares the clicked
        // view against its fields.
        binding = inflatedBinding;
        inflatedBinding.info.setOnClickListener(this);
        binding.edit.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        // Listeners are already attached when this returns. The return skips the title and image
        // loading.
        if (selectedMediaItem == null || selectedMediaItem.name == null) {
            finish();
            return;
        }
        binding.name.setText(selectedMediaItem.name);
        try {
            if (RecorderUtils.analytics == null) {
                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
            }
            RecorderUtils.analytics.logEvent("on_detail_image", new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            RecorderUtils.analytics = null;
        }
        String path = selectedMediaItem.path;
        // The path is used as the cache signature, so Glide reuses cached results for the same
        // path.
        RequestOptions buildOptions = new RequestOptions().signature(new ObjectKey(path))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.HIGH);
        DetailsActivityHolder loadListener = new DetailsActivityHolder(this);
        // DetailsActivityHolder is the only load listener.
        RequestBuilder transition = Glide.with(this).load(path).listener(loadListener);
        RequestOptions override = new RequestOptions().override(100, 100);
        // A 100x100 request on the same path is shown first while the full load runs. buildOptions
        // apply only to the main request.
        transition = transition.thumbnail(Glide.with(this).load(path).apply(override));
        transition.apply(buildOptions).into(binding.imageView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // All three statics are cleared here, so reopening the screen without a new selection
        // finishes it in onCreate.
        mediaToDelete.clear();
        photoFragment = null;
        selectedMediaItem = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        View decorView = getWindow().getDecorView();
        // The flags are reapplied on every resume. The listener set next receives later visibility
        // changes on the decor view.
        decorView.setSystemUiVisibility(5894);
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(decorView, 0));
    }
}
