// Stand-in for the ad SDK's video controller base: the state shared by its players and their controls.
package app.async;

import adhost.AdListener;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import app.core2.MediaPlayerWrapper;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import app.material.MaterialMeta;
import app.video.VideoEngine;
import ads.view.AdViewState;
import playerapi.VideoViewHandle;

public abstract class BaseVideoLayout implements VideoViewHandle {
    public Context context;
    public final MaterialMeta material;
    public final ViewGroup container;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AdListener adListener;
    public AdViewState viewState;
    public VideoEngine engine;
    public MediaPlayerWrapper playerWrapper;
    /** The media player core, once one is created. */
    public app.player.VideoPlayer player;
    public long duration;
    public long position;
    public boolean ready;
    public boolean fullscreen;
    public boolean paused;
    /** 0 fullscreen, 1 inline. */
    public int mode = 1;
    public java.lang.ref.Reference<app.landing.FullscreenToggler> activityRef;
    public java.lang.ref.Reference fullscreenToggler;
    public String logTag = "VideoController";
    public MediaPlayerWrapper mediaPlayer;
    public SessionConfig sessionConfig;
    public long currentPosition;
    public long maxPosition;
    public int targetWidth;
    public boolean muted;
    public boolean portrait;
    public boolean networkAware = true;
    public boolean attached;
    public boolean playing;
    public boolean released;
    public boolean reported;
    /** Set while a play request waits for the surface. */
    public final AtomicBoolean pendingPlay = new AtomicBoolean(false);
    public PostRunnable pendingPost;
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();

    public BaseVideoLayout(Context context, MaterialMeta material, ViewGroup container) {
        this.context = context;
        this.material = material;
        this.container = container;
    }

    /** Starts playback from the current position. */
    public void play() {
        paused = false;
    }

    /** Starts again from the beginning. */
    public void replay() {
        position = 0L;
        play();
    }

    public void setSessionConfig(SessionConfig config) {
        this.sessionConfig = config;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public long getDuration() {
        return duration;
    }

    /** Played share of the video in percent, 0 when the duration is unknown. */
    public int getPlayPercent() {
        return duration > 0 ? (int) Math.min(100L, currentPosition * 100L / duration) : 0;
    }

    public boolean isVideoPaused() {
        return paused;
    }

    public void preparePlay() {
        released = false;
    }

    public void handlePendingPlay() {
        pendingPlay.set(false);
        play();
    }

    public void playFrom(long position) {
        currentPosition = position;
        maxPosition = Math.max(maxPosition, position);
        play();
    }

    public void pauseVideo() {
        paused = true;
        playing = false;
    }

    /** 0 fullscreen, 1 inline, as in setMode. */
    public void onScreenModeChanged(int mode) {
        setMode(mode);
    }

    public void resumeVideo() {
        play();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void pauseForReason(int reason) {
        paused = true;
    }

    public void toggleFullscreen() {
        fullscreen = !fullscreen;
    }

    @Override
    public void release() {
        released = true;
        pendingTasks.clear();
        handler.removeCallbacksAndMessages(null);
        context = null;
    }
}
