/*
 * Lets the user select the part of the video to keep on a timeline view and hands that range to
 * the editing activity. setupViews loads the clip and speed into the timeline and, when the
 * arguments mark an existing trim, restores the earlier left and right handles. The done icon
 * converts the handles' fractions into start and end times and applies them only if the range is
 * long enough; the close icon reapplies the whole clip. Both icons and the opening each log an
 * analytics event.
 */
package app.editor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;

import G7.ReviewListenerWrapper;

import app.layoutbinding.TimelineBindingBase;

import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.activity.EditVideoActivityTQC;
import weldero.io.irecorder.axvideotimelineview.AXVideoTimelineView;

import app.recorder.RecorderUtils;

public class TrimFragment extends AdFragment implements View.OnClickListener {
    public EditVideoActivityTQC activity;
    public TimelineBindingBase binding;
    /**
     * Handle positions as fractions of the clip from 0 to 1; the defaults cover the whole clip.
     */
    public float leftProgress = 0.0f;
    public float rightProgress = 1.0f;
    /**
     * Defaults to 1.0 when the argument is absent and is passed on to the timeline.
     */
    public float speedFrame = 1.0f;
    public String videoPath;
    public boolean isTrim = false;
    public long seekPosition = 0;
    /**
     * Start and end in the same units as getVideoDuration, derived only when an icon is clicked.
     */
    public int startTime;
    public int endTime;

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Close resets the trim to the whole clip, passing right 1.0 and left 0.0 in the same
        // order the done path uses.
        if (view == this.binding.startIcon) {
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
                if (this.activity != null) {
                    this.startTime = 0;
                    this.endTime = (int) this.binding.timeline.getVideoDuration();
                    this.activity.applyTrim(this.startTime, this.endTime, 1.0f, 0.0f);
                    this.activity.isTrim = false;
                    this.activity.showToolbar();
                }
            }
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                RecorderUtils.analytics.logEvent("action_close_trim", new Bundle());
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            } catch (OutOfMemoryError unused) {
                RecorderUtils.analytics = null;
                return;
            }
        }
        if (view == this.binding.endIcon) {
            // Example: a duration of 10000 with handles at 0.2 and 0.5 gives start 2000 and end
            // 5000, a difference of exactly 3000, which passes; with the right handle at 0.45 the
            // end is 4500 and the toast is shown instead.
            this.startTime = Math.round(this.binding.timeline.getLeftProgress() * this.binding.timeline.getVideoDuration());
            this.endTime = Math.round(this.binding.timeline.getRightProgress() * this.binding.timeline.getVideoDuration());
            // A trimmed clip must be at least three seconds long.
            if (this.endTime - this.startTime < 3000) {
                Context context = this.attachedContext;
                RecorderUtils.showInfoToast(context, context.getString(2131951791));
                return;
            }
            // Unlike the close path, the screen is popped only after the trim is applied, and only
            // when an activity is set.
            EditVideoActivityTQC editVideoActivityTQC = this.activity;
            if (editVideoActivityTQC != null) {
                editVideoActivityTQC.player.seekTo(this.seekPosition);
                this.activity.applyTrim(this.startTime, this.endTime, this.rightProgress, this.leftProgress);
                this.activity.showToolbar();
                if (getFragmentManager() != null) {
                    getFragmentManager().popBackStack();
                }
            }
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                RecorderUtils.analytics.logEvent("action_done_trim", new Bundle());
            } catch (Exception e11) {
                e11.printStackTrace();
            } catch (OutOfMemoryError unused2) {
                RecorderUtils.analytics = null;
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TimelineBindingBase timelineBindingBase = (TimelineBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131558533, viewGroup, false);
        this.binding = timelineBindingBase;
        return timelineBindingBase.i;
    }

    @Override
    public final void setupViews() {
        if (getArguments() != null) {
            this.videoPath = getArguments().getString("video_path");
            this.isTrim = getArguments().getBoolean("is_trim", false);
            this.leftProgress = getArguments().getFloat("left_progress", 0.0f);
            this.rightProgress = getArguments().getFloat("right_progress", 1.0f);
            this.speedFrame = getArguments().getFloat("speed_frame_video", 1.0f);
        }
        this.binding.startIcon.setOnClickListener(this);
        this.binding.endIcon.setOnClickListener(this);
        AXVideoTimelineView timelineView = this.binding.timeline;
        // Sets the timeline's ratio from its own current left progress, then refreshes and redraws
        // it.
        timelineView.setRatio(timelineView.getLeftProgress());
        AXVideoTimelineView timelineView2 = this.binding.timeline;
        timelineView2.refresh();
        timelineView2.invalidate();
        this.binding.timeline.setSpeedFrame(this.speedFrame);
        this.binding.timeline.setVideoPath(this.videoPath);
        // Progress changes go through a ReviewListenerWrapper that holds this fragment.
        this.binding.timeline.setOnProgressChangeListener(new ReviewListenerWrapper(this, 29));
        // Restores an earlier selection by writing the timeline's handle fields directly;
        // invalidate then redraws the view with the new handles.
        if (this.isTrim) {
            AXVideoTimelineView timelineView3 = this.binding.timeline;
            float left = this.leftProgress;
            float right = this.rightProgress;
            timelineView3.leftProgress = left;
            timelineView3.rightProgress = right;
            timelineView3.invalidate();
        }
        try {
            if (RecorderUtils.analytics == null) {
                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
            }
            RecorderUtils.analytics.logEvent("on_trim", new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError unused) {
            RecorderUtils.analytics = null;
        }
    }
}
