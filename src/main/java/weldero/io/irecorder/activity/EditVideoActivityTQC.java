/*
 * Runs a video editing screen that plays the video in an ExoPlayer and an optional music track in
 * a MediaPlayer. The trim, speed and music editors open as fragments over R.id.frameLayout. Each
 * fragment gets a Bundle snapshot of the edit state plus a direct reference to this activity. It
 * reports back through applyTrim, applySpeed, loadMusic, clearMusic and showToolbar, which update
 * the shared public fields. Save copies those fields into an intent for RunEditService and
 * finishes. One Handler polls the player every 500 ms to move the seek bar, and another fades out
 * the play button 2 s after playback starts.
 */
package weldero.io.irecorder.activity;

import androidx.core.content.res.ResourcesCompat;

import ads.view.SeekBarHandler;

import app.editor.SpeedFragment;
import app.editor.TrimFragment;
import app.layoutbinding.PlayerBinding;
import app.recorder.RecorderUtils;
import app.recorder.RecorderUtils2;
import app.splash.BaseAdActivity;
import app.splash.EditVideoClickListener;
import app.splash.PlayerEventListener;
import app.ui.AddMusicFragment;

import config.AdConfig;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;


import android.animation.Animator;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.weldero.mobile.ads.base.NativeAdRequest;

import java.io.File;
import java.io.IOException;

import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.service.RunEditService;

/**
 * The MediaPlayer callbacks belong to the music player built in loadMusic, and onClick handles the
 * editor, save and several player-screen buttons.
 */
public class EditVideoActivityTQC extends BaseAdActivity implements View.OnClickListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    /**
     * Rebuilt on every setupViews call, and released and set to null in onDestroy.
     */
    public ExoPlayer player;
    /**
     * Null whenever no music is loaded; created in loadMusic and released in clearMusic, loadMusic
     * or onDestroy.
     */
    public MediaPlayer musicPlayer;
    /**
     * Set true only in onPrepared; stopPlayback, onPause, loadMusic and a zero-length trim set it
     * false.
     */
    public boolean isPlaying = false;
    /**
     * Sent to SpeedFragment as speed_position_video; leaving that fragment with back resets it to
     * 3.
     */
    public int speedPosition = 3;
    /**
     * Starts as RecorderUtils2.getVideoDuration(videoPath); applyTrim replaces it with the trim
     * length, and the duration label shows it scaled by frameSpeed.
     */
    public long duration = 0;
    /**
     * Set by applyTrim, loadMusic and applySpeed respectively, and cleared by the back handling of
     * each fragment; save does nothing while all three are false.
     */
    public boolean isTrim , isChanged , isChangeSpeed ;
    /**
     * Both volumes reach the fragments and RunEditService; videoVolume is applied to the player in
     * onPrepared, and musicVolume to the MediaPlayer in loadMusic.
     */
    public float videoVolume = 1f;
    public float musicVolume = 1f;
    /**
     * frameSpeed is always 1 / speed, so speed 2 gives frameSpeed 0.5.
     */
    public float speed = 1f, frameSpeed = 1f;
    /**
     * musicPath is null when no music is chosen.
     */
    public String videoPath = "", musicPath;
    /**
     * Start and end are compared directly with player.getCurrentPosition(), so they are player
     * positions; trimDuration is end minus start.
     */
    public long startTimeTrim = 0, endTimeTrim = 0, trimDuration = 0;
    /**
     * Stored as TrimFragment reports them and only passed on to the fragments; the defaults 0 and
     * 1 match what back from TrimFragment restores.
     */
    public float leftProgress = 0, rightProgress = 1f;
    public PlayerBinding binding;
    public Uri videoUri;
    public ProgressDialog progressDialog;
    /**
     * Both are created lazily on first use, and each one's removeCallbacksAndMessages(null) clears
     * everything it has queued.
     */
    public Handler progressHandler, controlsHandler;
    public boolean controlsVisible;

    /**
     * Re-posts itself at the end, so it runs every 500 ms until stopPlayback or onDestroy clears
     * progressHandler. While trimmed, it holds playback inside the range by seeking back to
     * startTimeTrim. Progress is measured from the trim start to match the seek bar max that
     * applyTrim sets. For example, with start 2000 and position 5000, progress is 3000.
     */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (isTrim && player != null) {
                long currentPosition = player.getCurrentPosition();

                // Check if currentPosition is out of the trimmed range
                if (currentPosition < startTimeTrim || currentPosition > endTimeTrim) {
                    // Seek to the startTimeTrim position
                    player.seekTo(startTimeTrim);
                } else {
                    // Update the progress bar
                    int progress = (int) (currentPosition - startTimeTrim);
                    binding.seekBar.setProgress(progress);
                    binding.currentTimeText.setText(AdConfig.formatTime(progress));
                }
            } else if (player != null) {
                long currentPosition = (long) player.getCurrentPosition();
                // The bar and the time label both use the player position. For example, at speed
                // 2 position 4000 sets progress 4000 and the label shows 4000.
                binding.seekBar.setProgress((int) currentPosition);
                binding.currentTimeText.setText(AdConfig.formatTime(currentPosition));
            }
            // Without this re-post, the bar would update once and stop.
            scheduleProgressUpdate();
        }
    };

    /**
     * Clearing the handler first keeps at most one pending updater, however many places call this.
     */
    public final void scheduleProgressUpdate() {
        if (progressHandler == null) {
            progressHandler = new Handler();
        } else {
            progressHandler.removeCallbacksAndMessages(null);
        }
        progressHandler.postDelayed(progressUpdater, 500);
    }

    /**
     * Each call restarts the 2000 ms wait. When it expires, the play button fades to alpha 0 and
     * is set to GONE when the fade ends. showControls cancels both the wait and the fade.
     */
    public final void scheduleControlsHide() {
        if (controlsHandler == null) {
            controlsHandler = new Handler();
        } else {
            controlsHandler.removeCallbacksAndMessages(null);
        }
        controlsHandler.postDelayed(() -> binding.forwardButton.animate().alpha(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.forwardButton.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).setInterpolator(new DecelerateInterpolator()).start(), 2000);
    }

    /**
     * Undoes whatever the top fragment in frameLayout changed before removing it. Trim is reset to
     * the full timeline, speed returns to speedValues[2] at position 3, and music is cleared with
     * both volumes reset to 1. With no editor open, any music file is deleted and the activity
     * closes.
     */
    @Override
    public final void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        if (fragment instanceof TrimFragment) {
            TrimFragment trimFragment = (TrimFragment) fragment;
            if (trimFragment.getFragmentManager() != null) {
                trimFragment.getFragmentManager().popBackStack();
                if (trimFragment.activity != null) {
                    trimFragment.startTime = 0;
                    trimFragment.endTime = (int) trimFragment.binding.timeline.getVideoDuration();
                    // The full range is passed with right 1 and left 0, which are the field
                    // defaults. applyTrim always sets isTrim true, so it must be reset on the next
                    // line, after this call.
                    trimFragment.activity.applyTrim(trimFragment.startTime, trimFragment.endTime, 1f, 0);
                    trimFragment.activity.isTrim = false;
                    trimFragment.activity.showToolbar();
                }
            }
        } else if (fragment instanceof AddMusicFragment) {
            AddMusicFragment musicFragment = (AddMusicFragment) fragment;
            if (musicFragment.videoActivity != null) {
                // songUri is treated as a file path: the file is deleted from disk and its
                // MediaStore entry is removed.
                if (musicFragment.songUri != null) {
                    File file = new File(musicFragment.songUri);
                    file.delete();
                    RecorderUtils2.deleteMediaByPath(musicFragment.attachedContext.getContentResolver(), musicFragment.songUri);
                    musicFragment.videoActivity.clearMusic();
                    musicFragment.videoActivity.isChanged = false;
                    musicFragment.videoActivity.musicVolume = 1f;
                    musicFragment.videoActivity.videoVolume = 1f;
                    musicFragment.videoActivity.showToolbar();
                } else {
                    musicFragment.videoActivity.clearMusic();
                    musicFragment.videoActivity.isChanged = false;
                    musicFragment.videoActivity.musicVolume = 1f;
                    musicFragment.videoActivity.videoVolume = 1f;
                    musicFragment.videoActivity.showToolbar();
                }
            }
            if (musicFragment.getFragmentManager() != null) {
                musicFragment.getFragmentManager().popBackStack();
            }
        } else if (fragment instanceof SpeedFragment) {
            SpeedFragment speedFragment = (SpeedFragment) fragment;
            if (speedFragment.getFragmentManager() != null) {

                speedFragment.getFragmentManager().popBackStack();
                if (speedFragment.activity != null) {
                    // applySpeed always sets isChangeSpeed true, so the flag is cleared only after
                    // this call.
                    speedFragment.activity.applySpeed(speedFragment.speedValues[2],3);
                    speedFragment.activity.isChangeSpeed = false;
                    speedFragment.activity.showToolbar();
                }
            }
        } else {
            // Deletes the music both as a file and as a MediaStore entry before leaving.
            if (musicPath != null) {
                File file = new File(musicPath);
                file.delete();
                RecorderUtils2.deleteMediaByPath(getContentResolver(), musicPath);
            }
            super.onBackPressed();
        }
    }

    /**
     * Every editor button follows the same order. It stops video and music, snapshots the edit
     * state into a Bundle, and hides the title. It then adds the fragment with a back stack entry
     * so popBackStack in onBackPressed can remove it. Finally it logs an analytics event. The
     * Bundle carries values only, and the fragment writes back through the activity reference it
     * receives.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.musicButton) {
            stopPlayback();
            pauseMusic();
            Bundle bundle = new Bundle();
            bundle.putString("video_path", videoPath);
            bundle.putBoolean("is_trim", isTrim);
            bundle.putLong("start_time_trim", startTimeTrim);
            bundle.putLong("end_time_trim", endTimeTrim);
            bundle.putFloat("left_progress", leftProgress);
            bundle.putFloat("right_progress", rightProgress);
            bundle.putFloat("speed_frame_video", frameSpeed);
            bundle.putFloat("speed_video", speed);
            bundle.putString("music_path", musicPath);
            bundle.putFloat("extra_volume_video", videoVolume);
            bundle.putFloat("extra_volume_add", musicVolume);
            binding.titleText.setVisibility(View.GONE);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            AddMusicFragment addMusicFragment = new AddMusicFragment();
            addMusicFragment.setArguments(bundle);
            addMusicFragment.videoActivity = this;
            transaction.add(R.id.frameLayout, addMusicFragment);
            transaction.addToBackStack(AddMusicFragment.class.getSimpleName());
            transaction.commit();
            try {
                // The shared FirebaseAnalytics instance is created lazily. An OutOfMemoryError
                // drops it so the next event tries again, and an analytics failure never stops the
                // button action.
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                Bundle analyticsBundle = new Bundle();
                RecorderUtils.analytics.logEvent("action_music", analyticsBundle);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                RecorderUtils.analytics = null;
            }
        } else if (id == R.id.trimButton) {
            stopPlayback();
            pauseMusic();
            Bundle bundle = new Bundle();
            bundle.putString("video_path", videoPath);
            bundle.putBoolean("is_trim", isTrim);
            bundle.putLong("start_time_trim", startTimeTrim);
            bundle.putLong("end_time_trim", endTimeTrim);
            bundle.putFloat("left_progress", leftProgress);
            bundle.putFloat("right_progress", rightProgress);
            bundle.putFloat("speed_frame_video", frameSpeed);
            bundle.putFloat("speed_video", speed);
            binding.titleText.setVisibility(View.GONE);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            TrimFragment trimFragment = new TrimFragment();
            trimFragment.setArguments(bundle);
            trimFragment.activity = this;
            transaction.add(R.id.frameLayout, trimFragment);
            transaction.addToBackStack(TrimFragment.class.getSimpleName());
            transaction.commit();
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                Bundle analyticsBundle = new Bundle();
                RecorderUtils.analytics.logEvent("action_trim", analyticsBundle);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                RecorderUtils.analytics = null;
            }
        } else if (id == R.id.speedButton) {
            stopPlayback();
            pauseMusic();
            Bundle bundle = new Bundle();
            bundle.putString("video_path", videoPath);
            bundle.putBoolean("is_trim", isTrim);
            bundle.putLong("start_time_trim", startTimeTrim);
            bundle.putLong("end_time_trim", endTimeTrim);
            bundle.putFloat("left_progress", leftProgress);
            bundle.putFloat("right_progress", rightProgress);
            bundle.putFloat("speed_frame_video", frameSpeed);
            bundle.putFloat("speed_video", speed);
            bundle.putInt("speed_position_video", speedPosition);
            binding.titleText.setVisibility(View.GONE);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            SpeedFragment speedFragment = new SpeedFragment();
            speedFragment.activity = this;
            speedFragment.setArguments(bundle);
            transaction.add(R.id.frameLayout, speedFragment);
            transaction.addToBackStack(SpeedFragment.class.getSimpleName());
            transaction.commit();
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                Bundle analyticsBundle = new Bundle();
                RecorderUtils.analytics.logEvent("action_change_speed", analyticsBundle);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                RecorderUtils.analytics = null;
            }
        } else if (id == R.id.saveButton) {
            // Nothing has changed, so only a toast is shown and the service is not started.
            if (!isChanged && !isChangeSpeed && !isTrim) {
                RecorderUtils.showInfoToast(getApplicationContext(), getString(R.string.no_change));
                return;
            }
            stopPlayback();
            pauseMusic();
            Intent intent = new Intent(this, RunEditService.class);
            intent.setAction("pustar.io.action.execute.video");
            intent.putExtra("start_time_trim", startTimeTrim);
            intent.putExtra("end_time_trim", endTimeTrim);
            intent.putExtra("speed_video", speed);
            intent.putExtra("speed_frame_video", frameSpeed);
            intent.putExtra("video_path", videoPath);
            intent.putExtra("is_trim", isTrim);
            intent.putExtra("is_change_sp", isChangeSpeed);
            intent.putExtra("is_change", isChanged);
            intent.putExtra("music_path", musicPath);
            intent.putExtra("extra_volume_video", videoVolume);
            intent.putExtra("extra_volume_add", musicVolume);
            startService(intent);
            // The activity finishes right after starting the service. onDestroy then deletes
            // musicPath only when RunEditService.isIdle, so the music file survives while the
            // service is busy.
            finish();
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                Bundle analyticsBundle = new Bundle();
                RecorderUtils.analytics.logEvent("action_save", analyticsBundle);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                RecorderUtils.analytics = null;
            }
        }
    }

    /**
     * A null path changes nothing. Otherwise any previous music player is released and the video
     * is paused and rewound to the trim start, or to 0. The new MediaPlayer is then prepared
     * synchronously. On an IOException, the path and isChanged are rolled back so the state again
     * reads as no music.
     */
    public final void loadMusic(String path) {

        if (path != null) {
            if (musicPlayer != null) {
                musicPlayer.stop();
                musicPlayer.reset();
                musicPlayer.release();
                musicPlayer = null;
            }
            isChanged = true;
            musicPath = path;
            if (player != null) {
                isPlaying = false;
                player.setPlayWhenReady(false);
                player.seekTo(isTrim ? startTimeTrim : 0);
            }
            float volumeAdd = musicVolume;
            if (musicPath != null && !TextUtils.isEmpty(musicPath)) {
                try {
                    musicPlayer = new MediaPlayer();
                    musicPlayer.setDataSource(musicPath);
                    musicPlayer.setVolume(volumeAdd, volumeAdd);
                    musicPlayer.prepare();
                    musicPlayer.setOnPreparedListener(this);
                    musicPlayer.setOnErrorListener(this);
                    musicPlayer.setOnCompletionListener(this);
                } catch (IOException e) {
                    e.printStackTrace();
                    musicPlayer.release();
                    musicPlayer = null;
                    musicPath = null;
                    isChanged = false;
                }
            }
        }
    }

    /**
     * Loops the music by seeking to 0 and starting again whenever a track ends.
     */
    @Override
    public final void onCompletion(MediaPlayer mp) {
        mp.seekTo(0);
        if (!mp.isPlaying()) {
            mp.start();
        }
    }

    /**
     * Finds the file path to edit and finishes with a warning toast if there is none. setupViews
     * only runs with a usable path.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_video);
        adController.loadAndShow("YOUR_NATIVE_AD_ID",
                new NativeAdRequest.Builder(this)
                        .colorCTA(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null))
                        .withView(binding.container)
                        .sizeType(NativeAdRequest.Type.Small)
                        .build());

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(5002);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above, the extra is appended to the external video content URI, and
            // the file path is read from its DATA column.
            videoUri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, getIntent().getStringExtra("edit_video"));
            videoPath = "";
            Cursor cursor = null;
            try {
                String[] projection = {MediaStore.Images.Media.DATA};
                cursor = getContentResolver().query(videoUri, projection, null, null, null);
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                videoPath = cursor.getString(columnIndex);
            } catch (Exception e) {
                // the path stays empty when it can't be read
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (TextUtils.isEmpty(videoPath)) {
                Toast.makeText(this, getResources().getString(R.string.warning_video_error), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        } else {
            // Below API 30, the extra is parsed as a URI whose path must point to an existing
            // file.
            videoUri = Uri.parse(getIntent().getStringExtra("edit_video"));
            if (!new File(videoUri.getPath()).exists()) {
                Toast.makeText(this, getResources().getString(R.string.warning_video_error), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            videoPath = videoUri.getPath();
        }
        setupViews();
        try {
            if (RecorderUtils.analytics == null) {
                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
            }
            Bundle analyticsBundle = new Bundle();
            RecorderUtils.analytics.logEvent("on_video_edit", analyticsBundle);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            RecorderUtils.analytics = null;
        }
    }

    /**
     * Stops the progress poller before releasing both players. The music file is deleted only when
     * RunEditService.isIdle, so a save in progress keeps its input.
     */
    @Override
    public final void onDestroy() {
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }
        if (player != null) {
            player.release();
            player = null;
        }
        if (musicPlayer != null) {
            musicPlayer.release();
            musicPlayer = null;
        }
        if (musicPath != null && RunEditService.isIdle) {
            File file = new File(musicPath);
            file.delete();
            RecorderUtils2.deleteMediaByPath(getContentResolver(), musicPath);
        }
        super.onDestroy();
    }

    /**
     * Reloads the video from the extra_video_path preference and rebuilds the player through
     * setupViews. A missing key yields an empty path.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SharedPreferences pref = getSharedPreferences("screen_record", MODE_PRIVATE);
        videoPath = pref.getString("extra_video_path", "");
        videoUri = Uri.parse(videoPath);
        setupViews();
    }

    /**
     * Pauses video and music and shows the play icon with visible controls, so returning to the
     * screen never resumes playback on its own.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
            isPlaying = false;
            binding.forwardButton.setImageResource(R.drawable.ic_play_arrow_white_98);
            showControls();
        }
        pauseMusic();
    }

    /**
     * When the music is ready, the video starts with it at videoVolume. The pause icon is shown,
     * the button is scheduled to fade, and progress polling resumes.
     */
    @Override
    public final void onPrepared(MediaPlayer mp) {
        if (player != null) {
            isPlaying = true;
            player.setVolume(videoVolume);
            player.setPlayWhenReady(true);
            binding.forwardButton.setImageResource(R.drawable.ic_pause_white_98);
            scheduleControlsHide();
            scheduleProgressUpdate();
        }
        mp.start();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Fixed zeros are stored, so no real playback position is carried over.
        outState.putInt("resumeWindow", 0);
        outState.putLong("resumePosition", 0L);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * The player is prepared paused; onPrepared or the play button starts it. If player setup
     * throws, the rest of this method still runs after onBackPressed. Each call resets duration
     * and trimDuration from the file, undoing any earlier trim length.
     */
    public final void setupViews() {
        binding.seekBar.getThumb().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        Uri uri;
        uri = videoUri;
        try {
            // creates a new video player
            ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
            // A builder may only be built once.
            if (player != null) {
                player.release();
            }
            player = builder.build();
            player.addListener(new PlayerEventListener(this,0));
            // The player view is attached before the media item is set.
            binding.playerView.setPlayer(player);
            player.setMediaItem(MediaItem.fromUri(uri));
            player.setPlayWhenReady(false);
            player.prepare();
        } catch (Exception e) {
            // exoplayer failed to initialize so dont show video
            Toast.makeText(this, "Cannot play this video 222", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
        scheduleProgressUpdate();
        binding.divider.setOnClickListener(new EditVideoClickListener(this,0));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBarHandler(this,1));
        showControls();
        binding.forwardButton.setVisibility(View.VISIBLE);
        binding.forwardButton.setOnClickListener(new EditVideoClickListener(this,1));
        binding.rewindButton.setOnClickListener(new EditVideoClickListener(this,2));
        binding.closeButton.setOnClickListener(this);
        binding.artworkView.setOnClickListener(this);
        // On API 30 and above, this path came from the MediaStore DATA column in onCreate.
        duration = RecorderUtils2.getVideoDuration(videoPath);
        trimDuration = duration;
        binding.titleText.setOnClickListener(this);
        binding.muteButton.setOnClickListener(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(null);
        progressDialog.setCancelable(false);
        progressDialog.setProgress(0);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    }

    /**
     * Returning false makes MediaPlayer call onCompletion after an error, which seeks the music to
     * 0 and restarts it.
     */
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    /**
     * Narrows playback to the range startTime to endTime and rescales the seek bar to that length.
     * For example, with range 2000 to 8000 at speed 2, trimDuration is 6000 and the label shows
     * 3000. A zero-length range pauses the video and the music instead of seeking.
     */
    public final void applyTrim(long startTime, long endTime, float right, float left) {
        isTrim = true;
        startTimeTrim = startTime;
        endTimeTrim = endTime;
        trimDuration = endTime - startTime;
        duration = trimDuration;
        leftProgress = left;
        rightProgress = right;
        binding.seekBar.setMax((int) trimDuration);
        binding.seekBar.setProgress(0);
        // The label shows how long the trimmed part lasts at the current speed, not the raw range
        // length.
        binding.durationText.setText(AdConfig.formatTime((long) (duration * frameSpeed)));
        binding.currentTimeText.setText(AdConfig.formatTime(0));
        if (trimDuration == 0) {
            isPlaying = false;
            showControls();
            if (musicPlayer != null && musicPlayer.isPlaying()) {
                musicPlayer.seekTo(0);
                musicPlayer.pause();
            }
            player.setPlayWhenReady(false);
        } else {
            player.seekTo(startTimeTrim);
        }
    }

    /**
     * Does nothing when no music is loaded or the music is already paused.
     */
    public final void pauseMusic() {
        if (musicPlayer != null && musicPlayer.isPlaying()) {
            musicPlayer.pause();
        }
    }

    /**
     * Sets the speed and its inverse, then rescales the duration label. For example, speed 0.5
     * gives frameSpeed 2, so duration 10000 is shown as 20000. player must already exist here.
     */
    public final void applySpeed(float value , int position) {
        isChangeSpeed = true;
        speed = value;
        frameSpeed = (float) 1 / speed;
        speedPosition = position;
        // The player applies the new speed only when it differs from the current one.
        player.setPlaybackParameters(new PlaybackParameters(speed));
        binding.durationText.setText(AdConfig.formatTime((long) (duration * frameSpeed)));
    }

    /**
     * Removing the hide callback first stops a pending fade-out from firing after this fade-in.
     */
    public final void showControls() {
        if (controlsHandler != null) {
            controlsHandler.removeCallbacksAndMessages(null);
        }
        controlsVisible = true;
        binding.forwardButton.animate().cancel();
        binding.forwardButton.setAlpha(0f);
        binding.forwardButton.setVisibility(View.VISIBLE);
        // A listener set on a view's animator stays for later animations. Without clearing it, the
        // GONE listener from scheduleControlsHide would hide the button again when this fade-in
        // ends.
        binding.forwardButton.animate().alpha(1).setListener(null).setInterpolator(new DecelerateInterpolator()).start();

    }

    /**
     * Brings back the title that onClick hides when an editor opens.
     */
    public final void showToolbar() {
        binding.titleText.setVisibility(View.VISIBLE);
    }

    /**
     * Stopping the poller freezes the seek bar where it is. Unlike most methods here, this one
     * dereferences player without checking for null.
     */
    public final void stopPlayback() {
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
        }
        isPlaying = false;
        binding.forwardButton.setImageResource(R.drawable.ic_play_arrow_white_98);
        player.setPlayWhenReady(false);
        showControls();
    }

    /**
     * The music player is released only when the video player also exists.
     */
    public final void clearMusic() {
        if (musicPath != null) {
            musicPath = null;
            isChanged = false;
        }
        if (player != null && musicPlayer != null) {
            musicPlayer.stop();
            musicPlayer.reset();
            musicPlayer.release();
            musicPlayer = null;
        }
    }
}
