/*
 * Reacts to a view being attached to or detached from its window on behalf of one of several
 * targets, with the mode fixed at construction choosing the branch and the cast of target. Mode 0
 * refreshes an AdView on both events, and mode 1 adds or removes a touch exploration listener.
 * Modes 2 and 3 act only on detach, unhooking a layout listener and then this listener itself. Any
 * other mode re-renders a native ad on attach and releases its container on detach.
 */
package ads.view;

import R.X_2;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import java.util.WeakHashMap;

import m.C_2;
import m.e_2;
import app.proxy.AdContainer;
import render.NativeAdRenderer;

public final class MultiAttachStateListener implements View.OnAttachStateChangeListener {
    public final int mode;
    public final Object target;

    public MultiAttachStateListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (mode) {
            case 0:
                AdView.refreshState((AdView) target);
                break;
            case 2:
            case 3:
                break;
            case 1:
                // Registers only when owner has a listener in v, an accessibility manager in u,
                // and is attached to a window at that moment.
                V9.m_2 owner = (V9.m_2) target;
                if (owner.v != null) {
                    AccessibilityManager accessibilityManager = owner.u;
                    if (accessibilityManager != null) {
                        WeakHashMap weakHashMap = X_2.a;
                        if (owner.isAttachedToWindow()) {
                            G7.a_2 listener = owner.v;
                            accessibilityManager.addTouchExplorationStateChangeListener(new S.b(listener));
                        }
                    }
                }
                break;
            default:
                final NativeAdRenderer nativeAdRenderer = (NativeAdRenderer) target;
                AdContainer curView = nativeAdRenderer.container.getCurView();
                // Rendering is repeated on every attach, using the stored adData and whatever view
                // the container currently holds.
                nativeAdRenderer.render(nativeAdRenderer.adData, curView);
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (mode) {
            case 0:
                AdView.refreshState((AdView) target);
                break;
            case 1:
                V9.m_2 owner = (V9.m_2) target;
                G7.a_2 listener = owner.v;
                if (listener != null) {
                    AccessibilityManager accessibilityManager = owner.u;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(new S.b(listener));
                    }
                }
                break;
            case 2:
                e_2 dropdownPopup = (e_2) target;
                ViewTreeObserver viewTreeObserver = dropdownPopup.y;
                if (viewTreeObserver != null) {
                    // A stored observer that is no longer alive cannot remove listeners, so the
                    // detaching view's current observer is fetched and stored in its place before
                    // removal.
                    if (!viewTreeObserver.isAlive()) {
                        dropdownPopup.y = view.getViewTreeObserver();
                    }
                    dropdownPopup.y.removeGlobalOnLayoutListener(dropdownPopup.j);
                }
                // Removing itself makes this a one-time cleanup; a later detach of the same view
                // will not run it again.
                view.removeOnAttachStateChangeListener(this);
                break;
            case 3:
                C_2 popupMenuBase = (C_2) target;
                ViewTreeObserver viewTreeObserver2 = popupMenuBase.p;
                if (viewTreeObserver2 != null) {
                    // Same replacement of a dead observer as in mode 2, here for field p and its
                    // listener j.
                    if (!viewTreeObserver2.isAlive()) {
                        popupMenuBase.p = view.getViewTreeObserver();
                    }
                    popupMenuBase.p.removeGlobalOnLayoutListener(popupMenuBase.j);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            default:
                ((NativeAdRenderer) target).container.release();
                break;
        }
    }
}
