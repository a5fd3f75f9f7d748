/*
 * One listener type serves many animations by switching each callback on the integer kind given at
 * construction, then casting the stored target to the type that kind expects. Cancel, end, repeat
 * and start each handle only some kinds and pass the rest to the adapter's empty default. Kind and
 * target must agree, or the first callback that handles the kind throws ClassCastException. Some
 * kinds pair callbacks: kind 2 disables a toggle at start and re-enables it on end or cancel, and
 * kind 1 notifies observers at both start and end.
 */
package app.animation;

import app.toggle.ToggleView;
import app.event.AnimationEvent;
import app.seekbar.SeekBarHolder;
import app.progress.AnimationObserver;
import app.progress.FrameCycler;
import app.panel.AnimatedPanel;
import app.brush.DelayedView;
import app.brush.DelayedOverlay;
import weldero.io.irecorder.activity.EditVideoActivityTQC;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.gms.common.api.internal.F_2;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.xw.repo.BubbleSeekBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.LibraryInternals;
import util.SdkUtils;

public final class ListenerRouter extends AnimatorListenerAdapter {
    
    /**
     * Chooses the branch in every callback and never changes after construction; handled values
     * run from 0 to 11.
     */
    public final int kind;
    /**
     * Runtime type depends on kind, for example a WeakReference to a View for kind 7 or an
     * ActionBarOverlayLayout for kind 10.
     */
    public final Object target;

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (kind) {
            // Re-enabling on cancel as well as end keeps the toggle and its linked view from
            // staying disabled after onAnimationStart turned them off.
            case 2:
                ToggleView toggle = (ToggleView)target;
                toggle.setEnabled(true);
                toggle.linkedView.setEnabled(true);
                break;

            // Kind 3 does the same work here and in onAnimationEnd, so the seek bar is reset
            // however the animation stops.
            case 3:
                SeekBarHolder holder = (SeekBarHolder)target;
                if (!holder.seekBar.C) {
                    holder.seekBar.g();
                }
                final BubbleSeekBar bubbleSeekBar = holder.seekBar;
                bubbleSeekBar.O = false;
                bubbleSeekBar.invalidate();
                break;

            // Clearing the stored animator and the fling flag through the reflection helper leaves
            // the layout holding no reference to this animator; end does the same.
            case 10:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout)target;
                LibraryInternals.set(actionBarOverlayLayout, "mCurrentActionBarTopAnimator", null);
                LibraryInternals.set(actionBarOverlayLayout, "mAnimatingForFling", false);
                break;

            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                ((ListOwner) target).end();
                // Removing itself makes this listener run at most once per attachment, even if the
                // animator is started again.
                animator.removeListener(this);
                break;
            
            case 1:
                AnimationEvent event = (AnimationEvent) target;
                // Iterating a copy lets an observer add or remove observers inside onEnd without a
                // ConcurrentModificationException.
                Iterator it = new ArrayList(event.observers).iterator();

                while (it.hasNext()) {
                    ((AnimationObserver)it.next()).onEnd(event);
                }

                break;
        
            case 2:
                ToggleView toggle = (ToggleView)target;
                toggle.setEnabled(true);
                toggle.linkedView.setEnabled(true);
                break;
        
            case 3:
                SeekBarHolder holder = (SeekBarHolder) target;
                if (!holder.seekBar.C) {
                    holder.seekBar.g();
                }
                final BubbleSeekBar seekBar = holder.seekBar;
                seekBar.O = false;
                seekBar.invalidate();
                break;
        
            case 5:
                // Chains a second animation: the panel is prepared first, then its own animator
                // starts once this one ends.
                AnimatedPanel panel = (AnimatedPanel) target;
                panel.prepare();
                panel.animator.start();
                break;
        
            case 6:
                ((EditVideoActivityTQC) target).binding.forwardButton.setVisibility(View.GONE);
                break;
        
            case 7:
                super.onAnimationEnd(animator);
                // A weak reference keeps the listener from holding the view alive; if the view has
                // been collected nothing happens.
                WeakReference reference = (WeakReference)target;
                View view = (View)reference.get();
                if (view != null) {
                    SdkUtils.setVisibilityIfValid(View.GONE, view);
                    // Restores full opacity after hiding, so the view is opaque if it is made
                    // visible again.
                    view.setAlpha(1.0f);
                    break;
                } else {
                    break;
                }
        
            case 8:
                super.onAnimationEnd(animator);
                final DelayedView delayedView = (DelayedView)target;
                // Posts a task built from this listener and the value 13 to the view's queue,
                // running 200 ms after the end.
                F_2 task = new F_2(this, 13);
                delayedView.postDelayed(task, 200L);
                break;
        
            case 9:
                super.onAnimationEnd(animator);
                final DelayedOverlay delayedOverlay = (DelayedOverlay)target;
                F_2 task2 = new F_2(this, 14);
                delayedOverlay.postDelayed(task2, 200L);
                break;
        
            case 10:
                ActionBarOverlayLayout actionBarOverlayLayout = 
                        (ActionBarOverlayLayout)target;
                LibraryInternals.set(actionBarOverlayLayout, "mCurrentActionBarTopAnimator", null);
                LibraryInternals.set(actionBarOverlayLayout, "mAnimatingForFling", false);
                break;
        
            case 11:
                // Kind 11 clears the behavior's currentAnimator field through the same reflection
                // helper.
                LibraryInternals.set((HideBottomViewOnScrollBehavior) target, "currentAnimator", null);
                break;
        
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (kind) {
            case 4:
                super.onAnimationRepeat(animator);
                FrameCycler cycler = (FrameCycler) target;
                // Modulo wraps the frame index, so with three items index 2 becomes 0; advanced
                // records that a step occurred.
                cycler.index = (cycler.index + 1) % cycler.source.items.length;
                cycler.advanced = true;
                break;
        
            default:
                super.onAnimationRepeat(animator);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 1:
                AnimationEvent event = (AnimationEvent) target;
                // Copies the observer list for the same reason as in onAnimationEnd.
                List<AnimationObserver> snapshot =
                        new ArrayList(event.observers);
                int size = snapshot.size();
                for (int i = 0; i < size; i++) {
                    snapshot.get(i).onStart(event);
                }

                break;
        
            case 2:
                ToggleView toggle = (ToggleView) target;
                toggle.setEnabled(false);
                toggle.linkedView.setEnabled(false);
                break;
        
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    /**
     * Target comes first and kind second; both are fixed for the listener's lifetime.
     */
    public ListenerRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
