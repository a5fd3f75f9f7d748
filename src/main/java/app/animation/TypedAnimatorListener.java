/*
 * Dispatches animator callbacks by an integer kind, using two stored objects, a payload and a
 * host, whose types depend on that kind. Kind 0 tracks running animators: start adds the animator
 * to the host's runningAnimators, and end removes it from that set and from the payload list. Kind
 * 1 forwards start, end and cancel to an AnimationCallback. Kind 2 finishes an expand animation,
 * kind 3 drives a two-label text ticker, and any other kind, on end, clears a brush indicator's
 * width and may schedule a restart.
 */
package app.animation;

import app.viewcompat.AnimationCallback;
import app.viewcompat.ExpandAnimatorHolder;
import app.viewcompat.ViewUtils;
import app.ticker.TextCycler;
import app.dispatch.TaskDispatcher;
import app.brush.BrushInteractLayout;
import app.collection.AnimatorList;
import app.widget.TextLabel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.common.api.internal.F_2;

public final class TypedAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Selects the branch in each callback; unhandled kinds fall to the adapter default, except in
     * onAnimationEnd, where the default branch does the brush work.
     */
    public final int kind;
    public final Object payload;
    public final Object host;

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            // Android calls onAnimationEnd after onAnimationCancel, so cancelled animators are
            // removed too, and runningAnimators holds only started, unfinished ones.
            case 0:
                ((AnimatorList) payload).remove(animator);
                ((ListOwner)host).runningAnimators.remove(animator);
                break;
        
            case 1:
                ((AnimationCallback) payload).onEnd();
                break;
        
            case 2:
                ((ExpandAnimatorHolder) payload).animation.setProgress(1.0f);
                ViewUtils.dispatchAnimationEnd((View) host);
                break;
        
            case 3:
                super.onAnimationEnd(animator);
                TextCycler cycler = (TextCycler)host;
                // The ticker needs a container and at least two texts; otherwise this end does
                // nothing.
                if (cycler.texts != null && cycler.texts.length >= 2 && cycler.container != null) {
                    if (cycler.container != null && cycler.container.getVisibility() == View.VISIBLE) {
                        // Schedules the next cycle 2000 ms later only while the container is
                        // visible, so hiding it stops the loop.
                        cycler.container.postDelayed(new TaskDispatcher(cycler, 24), 2000L);
                    }
                    if (cycler.texts != null) {
                        // The index can reach the array length after the increment below; it is
                        // wrapped to 0 here before use.
                        if (cycler.index >= cycler.texts.length) {
                            cycler.index = 0;
                        }
                        if (cycler.currentLabel != null) {
                            if (cycler.currentLabel.getVisibility() != View.VISIBLE) {
                                cycler.currentLabel.setVisibility(View.VISIBLE);
                            }
                            cycler.currentLabel.setText(cycler.texts[cycler.index]);
                            cycler.currentLabel.setY(0.0f);
                        }
                        if (cycler.nextLabel != null) {
                            TextView nextView = cycler.nextLabel;
                            // The next label gets the following text with wrap-around: with three
                            // texts and index 2 it shows texts[0], hidden until the next
                            // animation.
                            int i = cycler.index + 1;
                            String[] texts = cycler.texts;
                            if (i >= texts.length) {
                                i = 0;
                            }
                            nextView.setText(texts[i]);
                            cycler.nextLabel.setVisibility(View.INVISIBLE);
                        }
                        cycler.index++;
                        break;
                    }
                }
                break;
        
            default:
                super.onAnimationEnd(animator);
                // Any other kind expects a BrushInteractLayout host and a FrameLayout.LayoutParams
                // payload, whose width is set to 0.
                BrushInteractLayout layout = (BrushInteractLayout)host;
                if (layout.container != null) {
                    if (layout.indicator != null) {
                        ((FrameLayout.LayoutParams) payload).width = 0;
                        layout.indicator.setLayoutParams((FrameLayout.LayoutParams) payload);
                    }
                    // Unless the layout is finished, it marks restartPending and posts a task 100
                    // ms later.
                    if (!((BrushInteractLayout)host).finished) {
                        ((BrushInteractLayout)host).restartPending = true;
                        ((BrushInteractLayout)host).container.postDelayed(new F_2(this, 5), 100L);
                    }
                    break;
                } else {
                    break;
                }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                ((ListOwner)host).runningAnimators.add(animator);
                break;
        
            case 1:
                ((AnimationCallback) payload).onStart();
                break;
        
            case 3:
                super.onAnimationStart(animator);
                // Kind 3 makes the payload label visible at start; a null payload does nothing.
                TextLabel label = (TextLabel) payload;
                if (label != null) {
                    label.setVisibility(View.VISIBLE);
                    break;
                } else {
                    return;
                }
        
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 1:
                ((AnimationCallback) payload).onCancel();
                break;

            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    /**
     * Passing a View selects this overload; it stores the same three fields as the Object
     * constructor.
     */
    public TypedAnimatorListener(View view, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.host = view;
    }

    public TypedAnimatorListener(Object host, int kind, Object payload) {
        this.host = host;
        this.kind = (kind);
        this.payload = (payload);
    }
}
