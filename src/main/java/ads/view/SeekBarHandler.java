/*
 * Listens to two different seek bars, picked by the mode given at construction: mode 0 drives an
 * ad video layout through a SessionTracker, any other mode scrubs an editor activity's ExoPlayer
 * and optional music player. The stored object is cast to the type each mode expects, so pairing a
 * mode with the wrong owner throws ClassCastException on the first event. In mode 0, dragging
 * updates the layout position, pressing swaps the thumb and tells the view state a seek began, and
 * releasing asks the view state to seek and may queue a task on the video engine.
 */
package ads.view;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.widget.SeekBar;

import app.async.BaseVideoLayout;

import app.recorder.ScreenSession;

import weldero.io.irecorder.activity.EditVideoActivityTQC;

import app.tasks2.ScreenEventTask;

import app.video.VideoEngine;

import app.util4.ResourceUtils;

import app.util3.CommonUtils;

public final class SeekBarHandler implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    /**
     * Holds a SessionTracker in mode 0 and an EditVideoActivityTQC in every other mode.
     */
    public final Object onThumbReleased;

    public SeekBarHandler(Object obj, int i) {
        this.mode = i;
        this.onThumbReleased = obj;
    }

    private final void handlePress(SeekBar seekBar) {
    }

    private final void handleRelease(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.mode) {
            case 0:
                SessionTracker bridge = (SessionTracker) this.onThumbReleased;
                if (bridge.canInteract()) {
                    BaseVideoLayout layout = bridge.layout;
                    Context context = layout.context;
                    if (context != null) {
                        // Maps progress to a time: position = progress * duration / max, where max
                        // is the tt_video_progress_max integer resource; e.g. progress 50,
                        // duration 120000 and max 100 give 60000.
                        float f = ((float) (i * layout.duration)) * 1.0f;
                        int resId = ResourceUtils.getId(context, "tt_video_progress_max", "integer");
                        Resources resources = ResourceUtils.getResources(context);
                        long newPosition = (long) (f / resources.getInteger(resId));
                        // A duration of zero or less forces position 0 instead of the computed
                        // value.
                        if (layout.duration > 0) {
                            layout.position = (int) newPosition;
                        } else {
                            layout.position = 0L;
                        }
                        AdViewState viewState = layout.viewState;
                        if (viewState != null) {
                            viewState.updateProgress(layout.position);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                EditVideoActivityTQC editor = (EditVideoActivityTQC) this.onThumbReleased;
                com.google.android.exoplayer2.ExoPlayer session = editor.player;
                // Only changes made by the user seek; progress set from code (z false) is ignored.
                if (session != null && z) {
                    long position = i;
                    // In trim mode progress counts from the trim start, e.g. progress 2000 with
                    // startTimeTrim 5000 seeks to 7000.
                    session.seekTo(editor.isTrim ? position + editor.startTimeTrim : position);
                    if (editor.musicPlayer == null) {
                        return;
                    }
                    // Music is sought directly while progress is below its duration plus 1000 ms,
                    // so 30500 on a 30000 track seeks to 30500; beyond that it wraps, e.g.
                    // progress 45000 on that track seeks to 15000, and the inner test then always
                    // holds.
                    if (editor.musicPlayer.getDuration() <= i - 1000) {
                        if (editor.musicPlayer.getDuration() <= i) {
                            // Any exception from the wrap, including the ArithmeticException of a
                            // zero duration, is printed and swallowed.
                            try {
                                editor.musicPlayer.seekTo(i % editor.musicPlayer.getDuration());
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        return;
                    }
                    editor.musicPlayer.seekTo(i);
                    // Music is restarted only in the direct branch, and only when the editor is
                    // playing and the music is not.
                    if (editor.musicPlayer.isPlaying() || !editor.isPlaying) {
                        return;
                    }
                    editor.musicPlayer.start();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                SessionTracker bridge = (SessionTracker) this.onThumbReleased;
                // The thumb art changes only when the thumb is enabled and a seek view exists;
                // this runs even when canInteract is false.
                if (!bridge.thumbDisabled && bridge.seekView != null) {
                    seekBar.setThumb(resource.ResourceUtils.getDrawable(CommonUtils.getAppContext(), "tt_seek_thumb_press"));
                }
                if (bridge.canInteract()) {
                    seekBar.setThumbOffset(0);
                    BaseVideoLayout layout = bridge.layout;
                    seekBar.getProgress();
                    AdViewState viewState = layout.viewState;
                    if (viewState != null) {
                        viewState.onSeekStart();
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                SessionTracker bridge = (SessionTracker) this.onThumbReleased;
                if (!bridge.thumbDisabled && bridge.seekView != null) {
                    seekBar.setThumb(resource.ResourceUtils.getDrawable(CommonUtils.getAppContext(), "tt_seek_thumb_normal"));
                }
                if (((SessionTracker) this.onThumbReleased).canInteract()) {
                    seekBar.setThumbOffset(0);
                    BaseVideoLayout layout = ((SessionTracker) this.onThumbReleased).layout;
                    int progress = seekBar.getProgress();
                    // With no engine nothing else happens on release, not even seekToProgress.
                    if (layout.engine != null) {
                        // The position is copied before seekToProgress runs, so the queued task
                        // gets the value held at that moment.
                        long position = layout.position;
                        boolean seeked = layout.viewState != null && layout.viewState.<Boolean>seekToProgress(progress);
                        if (layout.engine != null) {
                            // A successful seek resets the view state: play state 0, loading
                            // hidden, disabled, then its UI reset and refreshed.
                            if (seeked) {
                                AdViewState viewState = layout.viewState;
                                if (viewState != null) {
                                    viewState.setPlayState(0);
                                    layout.viewState.showLoading(false);
                                    layout.viewState.setEnabled(false);
                                    layout.viewState.resetUi();
                                    layout.viewState.refreshUi();
                                }
                            }
                            VideoEngine engine = layout.engine;
                            // only posted while the engine is in state 206, 207 or 209
                            if (!engine.released && (engine.state == 207 || engine.state == 206 || engine.state == 209)) {
                                // The task is given the engine, the saved position and the value
                                // 2.
                                engine.runTask(new ScreenEventTask(engine, position, 2));
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
