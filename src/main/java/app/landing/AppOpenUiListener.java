/*
 * Reacts to system UI visibility changes for one of two owners, chosen by mode. Mode 0 expects the
 * owner to be the app-open ad activity. Any other mode expects a CompositeHandler whose target is
 * an AdPresenter. When visibility becomes 0 and the relevant activity is not finishing, it posts a
 * task to that window's decor view to run 2500 ms later. Exceptions are only logged.
 */
package app.landing;

import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;

import app.dispatch.TaskDispatcher;
import app.ui.state.CompositeHandler;
import app.loading.AdPresenter;
import app.core.AdLog;
import app.task.ActionRunnable;

public final class AppOpenUiListener implements View.OnSystemUiVisibilityChangeListener {


    public final Object owner;
    public final int mode;

    public AppOpenUiListener(Object owner, int mode) {

        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {

        switch (mode) {

            case 0:

                // An owner of the wrong type for the mode throws ClassCastException here, because
                // the cast sits outside the try.
                TTAppOpenAdActivity activity = (TTAppOpenAdActivity) owner;

                if (visibility == 0) {
                    try {
                        if (!activity.isFinishing()) {
                            activity.getWindow().getDecorView().postDelayed(new TaskDispatcher(this, 1), 2500L);
                        }
                    } catch (Exception e) {
                        AdLog.d("TTAppOpenAdActivity", e.getMessage());
                    }
                }


                break;

            default:

                CompositeHandler handler = (CompositeHandler) owner;

                if (visibility == 0) {

                    try {
                        // The presenter's activity is checked first, so an activity that is
                        // closing gets no delayed task.
                        if (!((AdPresenter) handler.target).activity.isFinishing()) {
                            ((AdPresenter) handler.target).activity.getWindow().getDecorView().postDelayed(new ActionRunnable(this, 16), 2500L);
                        }
                    } catch (Exception e) {
                        AdLog.d("TTAD.RFSM", e.getMessage());
                    }

                }
        }


    }
}
