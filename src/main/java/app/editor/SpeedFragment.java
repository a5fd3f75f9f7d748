/*
 * Lets the user pick a playback speed for the video being edited with a seven-step seek bar.
 * setupViews configures the bar, registers this fragment as its progress listener and fires one
 * progress callback at once, so the label and the activity's speed match the starting position.
 * Each later progress change applies the chosen speed live through the activity; the done icon
 * only closes the screen, while the close icon first resets the speed to 1x. Analytics events are
 * logged on opening, done and close through a lazily created shared FirebaseAnalytics instance.
 */
package app.editor;

import Lb.f_2;
import Lb.g_2;

import androidx.core.content.ContextCompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.xw.repo.BubbleSeekBar;

import app.layoutbinding.SeekBarBindingBase;

import weldero.io.irecorder.R;
import weldero.io.irecorder.ScreenCaptureApplication;
import weldero.io.irecorder.activity.EditVideoActivityTQC;

import app.recorder.RecorderUtils;

public class SpeedFragment extends AdFragment implements View.OnClickListener, f_2 {
    /**
     * May be null; every use in this class checks it first.
     */
    public EditVideoActivityTQC activity;
    public SeekBarBindingBase binding;
    /**
     * Seek bar position in the range onProgressChanged accepts, 1 to 7, where 3 maps to 1.0x; left
     * at 0 when there are no arguments.
     */
    public int speedPosition;

    /**
     * Indexed by progress minus one, so seek bar position 1 gives 0.5x and position 7 gives 2.0x.
     */
    public final float[] speedValues = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f};

    @Override
    public final void onClick(View view) {
        // Close pops the screen and restores normal speed, index 2 with position 3, so a discarded
        // change does not stay applied.
        if (view == this.binding.leftIcon) {
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
                EditVideoActivityTQC editVideoActivityTQC = this.activity;
                if (editVideoActivityTQC != null) {
                    editVideoActivityTQC.applySpeed(this.speedValues[2], 3);
                    EditVideoActivityTQC editVideoActivityTQC2 = this.activity;
                    editVideoActivityTQC2.isChangeSpeed = false;
                    editVideoActivityTQC2.showToolbar();
                }
            }
            try {
                // Created on first use and shared through RecorderUtils; an OutOfMemoryError
                // clears it so the next event tries to create it again.
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                RecorderUtils.analytics.logEvent("action_close_speed", new Bundle());
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            } catch (OutOfMemoryError unused) {
                RecorderUtils.analytics = null;
                return;
            }
        }
        // Done: the speed was already applied on each progress change, so only the screen is
        // popped and the toolbar shown.
        if (view == this.binding.rightIcon) {
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
                EditVideoActivityTQC editVideoActivityTQC3 = this.activity;
                if (editVideoActivityTQC3 != null) {
                    editVideoActivityTQC3.showToolbar();
                }
            }
            try {
                if (RecorderUtils.analytics == null) {
                    RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
                }
                RecorderUtils.analytics.logEvent("action_done_speed", new Bundle());
            } catch (Exception e11) {
                e11.printStackTrace();
            } catch (OutOfMemoryError unused2) {
                RecorderUtils.analytics = null;
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        SeekBarBindingBase seekBarBindingBase = (SeekBarBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater, 2131558532, viewGroup, false);
        this.binding = seekBarBindingBase;
        return seekBarBindingBase.i;
    }

    @Override
    public final void setupViews() {
        if (getArguments() != null) {
            // Defaults to 3, the 1.0x position, when the key is absent.
            this.speedPosition = getArguments().getInt("speed_position_video", 3);
        }
        this.binding.seekBar.setBubbleColor(getResources().getColor(2131099760));
        this.binding.seekBar.setOnProgressChangedListener(this);
        Lb.a_2 configBuilder = this.binding.seekBar.getConfigBuilder();
        configBuilder.a = 1.0f;
        configBuilder.b = 7.0f;
        configBuilder.c = this.speedPosition;
        configBuilder.l = 6;
        configBuilder.i = -1;
        configBuilder.q = -1;
        // attachedContext is set in onAttach, which runs before onViewCreated calls setupViews, so
        // it is non-null here.
        configBuilder.k = ContextCompat.getColor(this.attachedContext, 2131099749);
        configBuilder.j = configBuilder.k;
        configBuilder.v = configBuilder.k;
        configBuilder.B = configBuilder.k;
        configBuilder.k = ContextCompat.getColor(this.attachedContext, 2131099749);
        configBuilder.D = ContextCompat.getColor(this.attachedContext, android.R.color.transparent);
        configBuilder.q = ContextCompat.getColor(this.attachedContext, 2131099760);
        configBuilder.p = g_2.c(18);
        configBuilder.B = ContextCompat.getColor(this.attachedContext, android.R.color.transparent);
        configBuilder.C = g_2.c(18);
        configBuilder.z = true;
        configBuilder.y = true;
        // Push the configuration into the seek bar.
        BubbleSeekBar bubbleSeekBar = configBuilder.I;
        bubbleSeekBar.b_3 = configBuilder.a;
        bubbleSeekBar.c = configBuilder.b;
        bubbleSeekBar.d = configBuilder.c;
        bubbleSeekBar.e = configBuilder.d;
        bubbleSeekBar.f = configBuilder.e;
        bubbleSeekBar.g = configBuilder.f;
        bubbleSeekBar.h = configBuilder.g;
        bubbleSeekBar.i = configBuilder.h;
        bubbleSeekBar.j = configBuilder.i;
        bubbleSeekBar.k = configBuilder.j;
        bubbleSeekBar.l = configBuilder.k;
        bubbleSeekBar.m = configBuilder.l;
        bubbleSeekBar.n = configBuilder.m;
        bubbleSeekBar.o = configBuilder.n;
        bubbleSeekBar.p = configBuilder.o;
        bubbleSeekBar.q = configBuilder.p;
        bubbleSeekBar.r = configBuilder.q;
        bubbleSeekBar.s = configBuilder.r;
        bubbleSeekBar.t = configBuilder.s;
        bubbleSeekBar.u = configBuilder.t;
        bubbleSeekBar.v = configBuilder.u;
        bubbleSeekBar.w = configBuilder.v;
        bubbleSeekBar.x = configBuilder.w;
        bubbleSeekBar.B = configBuilder.x;
        bubbleSeekBar.y = configBuilder.y;
        bubbleSeekBar.z_3 = configBuilder.z;
        bubbleSeekBar.A = configBuilder.A;
        bubbleSeekBar.G_3 = configBuilder.B;
        bubbleSeekBar.H = configBuilder.C;
        bubbleSeekBar.I = configBuilder.D;
        bubbleSeekBar.C = configBuilder.E;
        bubbleSeekBar.D = configBuilder.F;
        bubbleSeekBar.E = configBuilder.G;
        bubbleSeekBar.F = configBuilder.H;
        bubbleSeekBar.h();
        bubbleSeekBar.e();
        // Fires the callback once for the initial position; the cast below relies on the listener
        // being this fragment, registered earlier in this method.
        f_2 listener = bubbleSeekBar.U;
        if (listener != null) {
            int progress = bubbleSeekBar.getProgress();
            bubbleSeekBar.getProgressFloat();
            ((SpeedFragment) listener).onProgressChanged(progress);
            bubbleSeekBar.getProgress();
            bubbleSeekBar.getProgressFloat();
        }
        bubbleSeekBar.C0 = null;
        // Re-measures the bar after its configuration changed.
        bubbleSeekBar.requestLayout();
        this.binding.rightIcon.setOnClickListener(this);
        this.binding.leftIcon.setOnClickListener(this);
        // Logged each time the speed screen's views are set up.
        try {
            if (RecorderUtils.analytics == null) {
                RecorderUtils.analytics = FirebaseAnalytics.getInstance(ScreenCaptureApplication.instance);
            }
            RecorderUtils.analytics.logEvent("on_change_speed", new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError unused) {
            RecorderUtils.analytics = null;
        }
    }

    public final void onProgressChanged(int i) {
        // Example: progress 5 reads speedValues[4] = 1.5f, shows "1.5x" and passes 1.5f with
        // position 5 to the activity. A progress outside 1 to 7 throws
        // ArrayIndexOutOfBoundsException.
        this.binding.label.setText(this.speedValues[i - 1] + "x");
        EditVideoActivityTQC editVideoActivityTQC = this.activity;
        if (editVideoActivityTQC != null) {
            editVideoActivityTQC.applySpeed(this.speedValues[i - 1], i);
        }
    }
}
