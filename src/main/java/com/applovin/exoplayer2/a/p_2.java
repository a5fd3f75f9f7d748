package com.applovin.exoplayer2.a;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;

import app.recorder.control.MoveToGalleryTask;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import core.AppRoot;
import gallery.AdConfig;
import weldero.io.irecorder.activity.SaveActivityTQC;
import weldero.io.irecorder.service.RunEditService;
import app.recorder.RecorderUtils;
import app.recorder.RecorderUtils2;
import app.recorder.ResultCallback;
import app.ui.VideoListFragment;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Two unrelated roles share these fields. invoke expects the fields set by the load-error
 * constructor, and onFinished expects those set by the RunEditService constructor. Calling either
 * method on the other kind of instance makes its casts throw ClassCastException.
 */
public final class p_2 implements ListenerSet.Event<AnalyticsListener>, ResultCallback {
    public final Object c;
    public final Object d;
    public final Object e;
    public final Serializable f;
    public final boolean b_3;

    public p_2(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.c = eventTime;
        this.d = loadEventInfo;
        this.e = mediaLoadData;
        this.f = error;
        this.b_3 = wasCanceled;
    }

    /**
     * songPath is stored in the Serializable field, which a String satisfies.
     */
    public p_2(RunEditService runEditService, String path, boolean capturedSound, String originPath, String songPath) {
        this.c = runEditService;
        this.d = path;
        this.b_3 = capturedSound;
        this.e = originPath;
        this.f = songPath;
    }

    // A result of 0 publishes the edited video; any other result frees the service.
    @Override
    public void onFinished(int resultCode) {
        RunEditService runEditService = (RunEditService) c;
        String path = (String) d;
        String originPath = (String) e;
        String songPath = (String) f;
        boolean IS_CAP_SOUND = b_3;
        if (resultCode == 0) {
            // Turns a null savePath into an empty string before anything else reads it.
            if(TextUtils.isEmpty(runEditService.ffmpegLog)){
                runEditService.ffmpegLog = "";
            }
            if (Build.VERSION.SDK_INT >= 30){// Android 11 and later
                // Everything after the MediaStore save on this path is handed to MoveToGalleryTask on a new
                // thread, so onFinished returns without waiting.
                Uri fileUri = AdConfig.insertVideoToMediaStore(runEditService.getApplicationContext(),new File(path),Environment.DIRECTORY_MOVIES+"/iRecorder/ScreenRecorder");
                final File drmpath = new File(path);
                new Thread(new MoveToGalleryTask(runEditService,fileUri,drmpath,IS_CAP_SOUND,originPath,path,songPath)).start();
            }else {
                runEditService.outputFile = new File(path);
                Message message2 = new Message();
                message2.what = 10;
                message2.arg1 = 100;
                // When no handler is registered, the message is dropped and nothing else happens.
                if(SaveActivityTQC.adHandler!=null)SaveActivityTQC.adHandler.sendMessage(message2);
                if (runEditService.outputFile != null) {
                    RecorderUtils.scanVideo(runEditService.getContentResolver(), runEditService.getApplicationContext(), runEditService.outputFile.getPath());
                }
                // The original recording is removed only when sound was captured and the file
                // still exists. The file and its media entry are both deleted.
                if (IS_CAP_SOUND && originPath != null && new File(originPath).exists()) {
                    new File(originPath).delete();
                    RecorderUtils2.deleteMediaByPath(runEditService.getApplicationContext().getContentResolver(), originPath);
                }
                // The song file is removed whenever it exists, regardless of IS_CAP_SOUND.
                if (songPath != null && new File(songPath).exists()) {
                    new File(songPath).delete();
                    RecorderUtils2.deleteMediaByPath(runEditService.getApplicationContext().getContentResolver(), songPath);
                }
                // Only this branch sets isIdle. On API 30 and later, onFinished leaves it unchanged.
                RunEditService.isIdle = true;
                // exitEditMode is called only when a video fragment is registered.
                if ((VideoListFragment) AppRoot.getInstance().target != null)
                    ((VideoListFragment) AppRoot.getInstance().target).exitEditMode();
            }
        } else {
            runEditService.onJobFailed(resultCode);
        }
    }

    /**
     * Valid only for instances built with the load-error constructor. All five fields are cast
     * back to their original types.
     */
    @Override
    public void invoke(AnalyticsListener listener) {
        listener.onLoadError(
                (AnalyticsListener.EventTime) c,
                (LoadEventInfo) d,
                (MediaLoadData) e,
                (IOException) f,
                b_3);
    }
}
