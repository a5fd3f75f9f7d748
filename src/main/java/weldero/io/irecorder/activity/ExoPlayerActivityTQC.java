/*
 * Plays a recorded video file full screen. The path and title come from the launching intent, and
 * the activity finishes if the path is missing or the file does not exist. It then builds an
 * ExoPlayer that starts playing as soon as it is ready. The orientation button icon and
 * isLandscape follow the current configuration, both at creation and on later configuration
 * changes. Immersive system UI flags are reapplied on each resume. The player is paused in onStop
 * and released in onDestroy.
 */
package weldero.io.irecorder.activity;

import review.ReviewListenerWrapper;

import app.splash.BaseAdActivity;
import app.splash.ExoPlayerClickListener;
import app.splash.PlayerEventListener;
import app.splash.SystemUiVisibilityListener;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

import listener.DoubleTapListener;

import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.exoplayer.ExoPlayerView;

import app.recorder.RecorderUtils;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;


/**
 * Registers itself as the double-tap listener of playerView in onCreate.
 */
public class ExoPlayerActivityTQC extends BaseAdActivity implements DoubleTapListener {
    public Uri videoUri;
    public ExoPlayerView playerView = null;
    public boolean playerReady = false;
    public ExoPlayer player;
    public final Handler handler = new Handler();
    public static final int DEFAULT_CODE = 0;
    public String title;
    public TextView titleText;
    public ImageView orientationButton;
    public ImageView backButton;
    public LinearLayout controlsLayout;
    /**
     * Views found in onCreate; the bars and controlsLayout are not used within this file.
     */
    public View topBar, bottomBar;
    /** Shown for 500 ms after a double tap seeks back or forward. */
    public View rewindIndicator, forwardIndicator;
    /**
     * Set from the configuration in onCreate and onConfigurationChanged.
     */
    public boolean isLandscape;

    // Runs the default back handling of the given activity.
    public static void callSuperBackPressed(ExoPlayerActivityTQC activity) {
        activity.superOnBackPressed();
    }

    /**
     * Keeps the orientation icon and isLandscape in step after rotation, using the same rule as
     * onCreate.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientationButton.setImageResource(R.drawable.ic_to_mini_screen_98);
            isLandscape = true;
        } else {
            orientationButton.setImageResource(R.drawable.ic_to_full_screen_98);
            isLandscape = false;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_player);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        String videoPath = intent.getStringExtra("edit_video");
        // Uri.fromFile needs a non-null path, so the URI is built only when the extra exists.
        if (videoPath != null) videoUri = Uri.fromFile(new File(videoPath));
        if (videoPath == null || videoUri == null) {
            finish();
            return;
        }
        if (!new File(videoPath).exists()) {
            finish();
            return;
        }

        titleText = findViewById(R.id.nameText);
        controlsLayout = findViewById(R.id.controlsLayout);
        backButton = findViewById(R.id.backButton);
        orientationButton = findViewById(R.id.orientationButton);
        topBar = findViewById(R.id.topBar);
        bottomBar = findViewById(R.id.bottomBar);
        rewindIndicator = findViewById(R.id.rewindIndicator);
        forwardIndicator = findViewById(R.id.forwardIndicator);
        FrameLayout container = findViewById(R.id.container);
        orientationButton.setOnClickListener(new ExoPlayerClickListener(this,0));
        // Keeps the display on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        playerView = findViewById(R.id.playerView);
        // Both listeners are passed this activity.
        playerView.setOnControllerVisibilityListener(new ReviewListenerWrapper(this , 14));
        playerView.setOnDoubleTapListener(this);
        backButton.setOnClickListener(new ExoPlayerClickListener(this,1));
        titleText.setText(title);
        Configuration configuration = getResources().getConfiguration();
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            orientationButton.setImageResource(R.drawable.ic_to_mini_screen_98);
            isLandscape = true;
        } else {
            orientationButton.setImageResource(R.drawable.ic_to_full_screen_98);
            isLandscape = false;
        }

        try {
            if (RecorderUtils.analytics == null) {
                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
            }
            Bundle bundle = new Bundle();
            RecorderUtils.analytics.logEvent("on_video_play", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            RecorderUtils.analytics = null;
        }

        // Builds the player only once.
        if (player == null) {
            // open the recordings
            ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
            player = builder.build();
            playerView.setPlayer(player);
            player.addListener(new PlayerEventListener(this,1));
            player.setMediaItem(MediaItem.fromUri(videoUri));
            // Unlike the editor, playback starts automatically once preparation finishes.
            player.setPlayWhenReady(true);
            player.prepare();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (player != null) {
            try {
                player.release();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final View decorView = getWindow().getDecorView();
        // Hides the status and navigation bars and lets content lay out beneath them. The sticky
        // immersive flag lets a swipe show the bars only for a moment. The flags are applied on
        // every resume because leaving the screen can clear them.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(decorView, 1));
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Java allows super calls only inside the subclass, so the static callSuperBackPressed reaches
     * the base back handling through this method.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
