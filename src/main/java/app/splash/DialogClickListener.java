/*
 * A single dialog click listener whose action is chosen by a type index, with its target object
 * cast to whatever type that case needs. Type 0 deletes the image shown on the details screen,
 * refreshes the photo gallery and closes the screen. Type 1 stops an in-progress video save,
 * deletes the partial output, logs an analytics event and closes the save screen. Types 2 to 4
 * pass the click on to AppLovin handlers, with the target as a b_2, a Uri or a Runnable. A target
 * of the wrong type for its index fails with a ClassCastException on click.
 */
package app.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.applovin.impl.mediation.debugger.b_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;

import ads.adapter.SaveState;
import app.recorder.RecorderUtils;
import app.ui.PhotoFragment;
import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.activity.DetailsImageActivityTQC;
import weldero.io.irecorder.activity.SaveActivityTQC;
import weldero.io.irecorder.service.RunEditService;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int type;

    public DialogClickListener(Object obj, int which) {
        this.type = which;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ArrayList arrayList = DetailsImageActivityTQC.mediaToDelete;
                DetailsImageActivityTQC detailsImageActivityTQC = (DetailsImageActivityTQC) obj;
                detailsImageActivityTQC.getClass();
                File file = new File(DetailsImageActivityTQC.selectedMediaItem.path);
                // The MediaStore row is removed and the toast is shown only when the file existed.
                // The gallery refresh and closing the details screen happen either way.
                if (file.exists()) {
                    file.delete();
                    // The MediaStore delete matches rows whose _data column equals the same path,
                    // so the gallery index drops the file that was just removed from disk.
                    detailsImageActivityTQC.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{DetailsImageActivityTQC.selectedMediaItem.path});
                    RecorderUtils.showCustomToast(detailsImageActivityTQC, detailsImageActivityTQC.getString(R.string.delete_file_done), R.drawable.ic_success_32);
                }
                // photoFragment is a static reference that may be null when no gallery is open.
                // Clearing images before loadImages makes the list get rebuilt from the current
                // files.
                PhotoFragment photoFragment = DetailsImageActivityTQC.photoFragment;
                if (photoFragment != null) {
                    photoFragment.images.clear();
                    photoFragment.loadImages();
                }
                detailsImageActivityTQC.finish();
                return;
            case 1:
                SaveState saveState = SaveActivityTQC.adHandler;
                SaveActivityTQC saveActivityTQC = (SaveActivityTQC) obj;
                saveActivityTQC.getClass();
                // The stop action is sent to RunEditService before the output file at filePath is
                // deleted; a null filePath skips the delete.
                Intent intent = new Intent(saveActivityTQC, RunEditService.class);
                intent.setAction("pustar.io.action.stop.excute.video");
                saveActivityTQC.startService(intent);
                String str = saveActivityTQC.filePath;
                if (str != null) {
                    new File(str).delete();
                }
                // The analytics instance is created lazily and cached in RecorderUtils.analytics.
                // An OutOfMemoryError drops the cached instance so the next call creates it again,
                // while other exceptions are only printed. In both cases the screen still
                // finishes.
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    FirebaseAnalytics firebaseAnalytics = RecorderUtils.analytics;
                    firebaseAnalytics.logEvent("action_stop_saving_video", new Bundle());
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError unused) {
                    RecorderUtils.analytics = null;
                }
                saveActivityTQC.finish();
                return;
            case 2:
                // The dialog and the clicked button index are passed through unchanged to the
                // handler for this target.
                b_2.a((b_2) obj, dialogInterface, which);
                return;
            case 3:
                com.applovin.impl.privacy.a.c_2.d((Uri) obj, dialogInterface, which);
                return;
            default:
                com.applovin.impl.sdk.b.b.f((Runnable) obj, dialogInterface, which);
                return;
        }
    }
}
