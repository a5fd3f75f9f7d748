/*
 * Lets the user attach a song to the video being edited and set the video and music volumes.
 * onClick opens SongEditActivityTQC with request code 4625, and onActivityResult receives the
 * chosen path. The path is checked by preparing a throwaway MediaPlayer, then shown as a title and
 * handed to videoActivity.loadMusic. setupViews restores a previous path and volumes from the
 * arguments and attaches two VolumeSeekListener instances. Those listeners write musicVolume and
 * videoVolume back into this fragment and into the editor. Each action logs an analytics event;
 * the shared analytics instance is created on first use and set back to null after an
 * OutOfMemoryError.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

import app.editor.AdFragment;
import app.layoutbinding.VolumeBinding;
import kotlin.jvm.internal.Intrinsics;
import app.recorder.RecorderUtils;
import app.recorder.RecorderUtils2;
import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.activity.EditVideoActivityTQC;
import weldero.io.irecorder.activity.SongEditActivityTQC;

public class AddMusicFragment extends AdFragment implements View.OnClickListener {
    public VolumeBinding binding;
    /**
     * Host editor that receives the music and the volumes; every use is null-checked, so without
     * it choices stay local to this fragment.
     */
    public EditVideoActivityTQC videoActivity;
    /**
     * Path of the current song, or null when none is chosen; the done branch of onClick refuses to
     * proceed while it is null.
     */
    public String songUri = null;
    /**
     * Volumes run from 0 to 1 and mirror the seek bars as progress divided by 100.
     */
    public float videoVolume = 1.0f;
    public float musicVolume = 1.0f;

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // 4625 matches the request code passed to startActivityForResult in onClick.
        if (i == 4625) {
            // Any result other than RESULT_OK (-1), including a cancel, drops the song and also
            // clears music already loaded in the editor.
            if (i2 != -1) {
                this.songUri = null;
                EditVideoActivityTQC editVideoActivityTQC = this.videoActivity;
                if (editVideoActivityTQC != null) {
                    editVideoActivityTQC.clearMusic();
                    return;
                }
                return;
            }
            if (intent != null) {
                this.songUri = intent.getStringExtra("song_uri");
                // Preparing the path here makes a missing or unplayable file throw now, so the
                // catch shows a toast and resets songUri instead of passing a bad path to the
                // editor; finally releases the player on both paths.
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(this.songUri);
                    mediaPlayer.prepare();
                    intent.getLongExtra("duration", 0L);
                    // Only the last path segment is shown, e.g. "/x/y/song.mp3" becomes
                    // "song.mp3".
                    this.binding.title.setText(new File(this.songUri).getName());
                    EditVideoActivityTQC editVideoActivityTQC2 = this.videoActivity;
                    if (editVideoActivityTQC2 != null) {
                        String str = this.songUri;
                        if (str != null) {
                            editVideoActivityTQC2.loadMusic(str);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RecorderUtils.showColoredToast(2131951733, this.attachedContext);
                    this.songUri = null;
                } finally {
                    mediaPlayer.release();
                }
            }
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Before the picker opens, the current song is deleted from disk and from the media store,
        // so the earlier pick is discarded.
        if (view.getId() == 2131361881) {
            if (this.songUri != null) {
                new File(this.songUri).delete();
                RecorderUtils2.deleteMediaByPath(this.attachedContext.getContentResolver(), this.songUri);
            }
            startActivityForResult(new Intent(this.attachedContext, (Class<?>) SongEditActivityTQC.class), 4625);
            try {
                // The shared analytics instance is created on first use; the OutOfMemoryError
                // handler below nulls it so the next log attempt creates it again.
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                FirebaseAnalytics firebaseAnalytics = RecorderUtils.analytics;
                Intrinsics.checkNotNull(firebaseAnalytics);
                firebaseAnalytics.logEvent("action_music_edit", new Bundle());
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            } catch (OutOfMemoryError unused) {
                RecorderUtils.analytics = null;
                return;
            }
        }
        // This branch deletes the song file, clears the editor's music and resets its change flag
        // and both volumes to 1.0; the back stack is popped even when videoActivity is null.
        if (view.getId() == 2131362065) {
            EditVideoActivityTQC editVideoActivityTQC = this.videoActivity;
            if (editVideoActivityTQC != null) {
                if (this.songUri != null) {
                    new File(this.songUri).delete();
                    RecorderUtils2.deleteMediaByPath(this.attachedContext.getContentResolver(), this.songUri);
                }
                editVideoActivityTQC.clearMusic();
                EditVideoActivityTQC editVideoActivityTQC2 = this.videoActivity;
                editVideoActivityTQC2.isChanged = false;
                editVideoActivityTQC2.musicVolume = 1.0f;
                editVideoActivityTQC2.videoVolume = 1.0f;
                editVideoActivityTQC2.showToolbar();
                try {
                    if (RecorderUtils.analytics == null) {
                        RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                    }
                    FirebaseAnalytics firebaseAnalytics2 = RecorderUtils.analytics;
                    Intrinsics.checkNotNull(firebaseAnalytics2);
                    firebaseAnalytics2.logEvent("action_close_add_music", new Bundle());
                } catch (Exception e2) {
                    e2.printStackTrace();
                } catch (OutOfMemoryError unused3) {
                    RecorderUtils.analytics = null;
                }
            }
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
                return;
            }
            return;
        }
        // The song is applied and the fragment popped only when a song is set; otherwise a toast
        // is shown and the fragment stays open, while the analytics event is logged in every case.
        if (view.getId() == 2131362138) {
            EditVideoActivityTQC editVideoActivityTQC3 = this.videoActivity;
            if (editVideoActivityTQC3 != null) {
                String str = this.songUri;
                if (str != null) {
                    editVideoActivityTQC3.loadMusic(str);
                    this.videoActivity.showToolbar();
                    if (getFragmentManager() != null) {
                        getFragmentManager().popBackStack();
                    }
                    this.videoActivity.showToolbar();
                } else {
                    Context context = this.attachedContext;
                    RecorderUtils.showCustomToast(context, context.getString(2131951807), 2131231029);
                }
            }
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                FirebaseAnalytics firebaseAnalytics3 = RecorderUtils.analytics;
                Intrinsics.checkNotNull(firebaseAnalytics3);
                firebaseAnalytics3.logEvent("action_done_add_music", new Bundle());
            } catch (Exception e3) {
                e3.printStackTrace();
            } catch (OutOfMemoryError unused4) {
                RecorderUtils.analytics = null;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // binding is kept for setupViews, which dereferences it and so relies on this method
        // having run first.
        VolumeBinding volumeBinding = (VolumeBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131558527, viewGroup, false);
        this.binding = volumeBinding;
        return volumeBinding.i;
    }

    @Override
    public final void setupViews() {
        this.binding.title.setOnClickListener(this);
        this.binding.icon.setOnClickListener(this);
        this.binding.muteIcon.setOnClickListener(this);
        try {
            if (RecorderUtils.analytics == null) {
                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
            }
            FirebaseAnalytics firebaseAnalytics = RecorderUtils.analytics;
            Intrinsics.checkNotNull(firebaseAnalytics);
            firebaseAnalytics.logEvent("on_add_music", new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError unused) {
            RecorderUtils.analytics = null;
        }
        // Bundle.getFloat returns 0.0f for a missing key, so arguments without the volume extras
        // start both volumes at 0 rather than 1.
        if (getArguments() != null) {
            String string = getArguments().getString("music_path");
            this.musicVolume = getArguments().getFloat("extra_volume_add");
            this.videoVolume = getArguments().getFloat("extra_volume_video");
            // Stored volumes are scaled back to percent for the bars, e.g. 0.75 becomes progress
            // 75.
            this.binding.volumeSeekBar.setProgress((int) (this.musicVolume * 100.0f));
            float f = 100.0f * this.videoVolume;
            this.binding.brightnessSeekBar.setProgress((int) f);
            if (string != null) {
                this.songUri = string;
                this.binding.title.setText(new File(string).getName());
                RecorderUtils2.getVideoDuration(string);
            }
        }
        // The listeners are attached after setProgress, so the restored progress does not fire
        // onProgressChanged; index 0 drives the video volume and index 1 the music volume.
        this.binding.brightnessSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this, 0));
        this.binding.volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this, 1));
    }
}
